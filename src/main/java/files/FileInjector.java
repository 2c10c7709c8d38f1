package files;

/** Empty Hilt injector. */
public interface FileInjector {
}
