package screen;

/** Empty Hilt injector. */
public interface ScreenInjector {
}
