package app.ixrinex.di;

import javax.inject.Provider;

/**
 * Supplier that returns a new RetainedLifecycleImpl on every call, never a shared one.
 */
public final class ObjectFactory implements Provider<Object> {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
