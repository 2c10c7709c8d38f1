package app.ixrinex.di;

/**
 * Supplier that returns a new g8.i_2 on every call, never a shared one.
 */
public final class ObjectFactory implements o9.a_2 {
    @Override
    public final Object get() {
        return new g8.i_2();
    }
}
