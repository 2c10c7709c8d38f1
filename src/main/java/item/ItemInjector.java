package item;

/** Empty Hilt injector. */
public interface ItemInjector {
}
