package coroutine;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' dispatchers as the recovered Java names them. */
public final class Dispatchers {
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }
}
