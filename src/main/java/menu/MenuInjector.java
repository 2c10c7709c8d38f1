package menu;

/** Empty Hilt injector. */
public interface MenuInjector {
}
