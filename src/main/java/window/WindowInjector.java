package window;

/** Empty Hilt injector. */
public interface WindowInjector {
}
