package link;

/** Empty Hilt injector. */
public interface LinkInjector {
}
