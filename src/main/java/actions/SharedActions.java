/*
 * A one-constant enum usable as a Kotlin function that ignores its argument and returns Unit.
 */
package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shared actions; DEFAULT does nothing. */
public enum SharedActions implements Function1<Object, Unit> {
    DEFAULT;

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
