package app.ixrinex.di;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Singleton-scoped component. Its factory field is set once, in the constructor.
 */
public final class SingletonComponentImpl implements d8.a_2, a_2, f_2, i8.a_2 {
    public final ApplicationComponentImpl appComponent;
    public final SingletonComponentImpl self = this;
    public o9.a_2 factory;

    public SingletonComponentImpl(ApplicationComponentImpl appComponent) {
        this.appComponent = appComponent;
        o9.a_2 supplier = new ObjectFactory();
        Object sentinel = j8.a_2.c;
        // Wraps the supplier in j8.a_2 only when it is not already one, so it is never wrapped
        // twice.
        this.factory = !(supplier instanceof j8.a_2) ? new j8.a_2(supplier) : supplier;
    }
}
