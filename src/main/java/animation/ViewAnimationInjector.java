package animation;

/** Empty Hilt injector. */
public interface ViewAnimationInjector {
}
