package about;

/** Empty Hilt injector. */
public interface AboutInjector {
}
