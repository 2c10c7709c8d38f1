package appdetails;

/** Empty Hilt injector. */
public interface AppDetailsInjector {
}
