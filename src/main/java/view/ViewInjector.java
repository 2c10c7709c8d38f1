package view;

/** Empty Hilt injector. */
public interface ViewInjector {
}
