package splashscreen

import app.storage.StorageInfo
import com.utils.ixrinex.ui.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope
import progress.StorageFiguresCoroutine
import kotlin.coroutines.Continuation

/**
 * Loads the memory and storage figures of a DEVICE_INFO or DEVICE_MEMORY launch into MainViewModel
 * while splash is shown (the progress screen's StorageFiguresCoroutine does the same for its runs).
 */
class SplashLoadCoroutine(
    val fragment: SplashFragment,
    val storageInfo: StorageInfo,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StorageFiguresCoroutine.postFigures(fragment.mainViewModel, storageInfo)
    }
}
