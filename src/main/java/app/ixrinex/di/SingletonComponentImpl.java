package app.ixrinex.di;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Singleton-scoped component. Its factory field is set once, in the constructor.
 */
public final class SingletonComponentImpl {
    public final ApplicationComponentImpl appComponent;
    public final SingletonComponentImpl self = this;
    public Provider<Object> factory;

    public SingletonComponentImpl(ApplicationComponentImpl appComponent) {
        this.appComponent = appComponent;
        Provider<Object> supplier = new ObjectFactory();
        // Wraps the supplier in DoubleCheck only when it is not already one, so it is never wrapped
        // twice.
        this.factory = !(supplier instanceof DoubleCheck) ? DoubleCheck.provider(supplier) : supplier;
    }
}
