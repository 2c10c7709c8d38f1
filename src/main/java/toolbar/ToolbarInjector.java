package toolbar;

/** Empty Hilt injector. */
public interface ToolbarInjector {
}
