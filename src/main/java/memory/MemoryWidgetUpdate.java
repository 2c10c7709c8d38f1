package memory;

import android.os.Handler;
import android.os.Looper;

import com.utils.ixrinex.ui.info_memory.InfoMemoryFragment;

import java.util.EnumMap;

import app.storage.StorageStat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched by the memory screen on the IO dispatcher: computes the storage
 * breakdown (it walks the files, so not on the main thread) and shows it on the main thread.
 */
public final class MemoryWidgetUpdate implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final InfoMemoryFragment fragment;
    public final Continuation<?> completion;

    public MemoryWidgetUpdate(InfoMemoryFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
        this.completion = completion;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        EnumMap<StorageStat, String> storage = fragment.memoryManager.getStorageBreakdown();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.getView() != null) fragment.binding.storageUsage.setStorage(storage);
        });
        return Unit.INSTANCE;
    }
}
