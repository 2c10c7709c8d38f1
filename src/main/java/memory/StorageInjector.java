package memory;

/** Empty Hilt injector. */
public interface StorageInjector {
}
