package app.junk.details;

/** Empty Hilt injector. */
public interface JunkDetailsInjector {
}
