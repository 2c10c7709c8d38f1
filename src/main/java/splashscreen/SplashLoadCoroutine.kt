package splashscreen

import app.storage.StorageInfo
import com.utils.ixrinex.ui.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope
import progress.ReportSaveCoroutine
import kotlin.coroutines.Continuation

/**
 * Loads the memory and storage figures of a DEVICE_INFO or DEVICE_MEMORY launch into MainViewModel
 * while splash is shown (the progress screen's ReportSaveCoroutine does the same for its runs).
 */
class SplashLoadCoroutine(
    val fragment: SplashFragment,
    val storageInfo: StorageInfo,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ReportSaveCoroutine.saveReport(fragment.mainViewModel, storageInfo)
    }
}
