/*
 * A coroutine body that starts the deep scan. When a coroutine runs it, it casts the fragment's
 * scanner client to ApiClient and passes the fragment to startComprehensiveScan. It then ends
 * without suspending.
 */
package progressui;

import com.utils.ixrinex.ui.antivirus.progress.AntivirusProgressFragment;

import api.ApiClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body of the deep scan: runs the client's comprehensive scan, reporting to the fragment. */
public final class DeepScanBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AntivirusProgressFragment fragment;
    public final Continuation<?> completion;

    public DeepScanBlock(AntivirusProgressFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
        this.completion = completion;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ((ApiClient) fragment.scanner.client).startComprehensiveScan(fragment);
        // Returning Unit instead of the suspension marker tells the coroutine machinery that the
        // body has already completed.
        return Unit.INSTANCE;
    }
}
