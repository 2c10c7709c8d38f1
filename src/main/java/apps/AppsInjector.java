package apps;

/** Empty Hilt injector. */
public interface AppsInjector {
}
