package service;

/** Empty Hilt injector. */
public interface ServiceInjector {
}
