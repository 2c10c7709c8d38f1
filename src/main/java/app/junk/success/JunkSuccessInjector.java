package app.junk.success;

/** Empty Hilt injector. */
public interface JunkSuccessInjector {
}
