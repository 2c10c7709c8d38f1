package scan;

/** Empty Hilt injector. */
public interface ScanInjector {
}
