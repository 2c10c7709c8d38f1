package scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** CoroutineScope(context) under the names the recovered Java calls it by. */
public final class LifecycleScopeHelper {
    private LifecycleScopeHelper() {
    }

    public static CoroutineScope getScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return getScope(context);
    }
}
