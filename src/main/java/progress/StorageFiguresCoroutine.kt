package progress

import app.storage.StorageInfo
import com.utils.ixrinex.ui.MainViewModel
import com.utils.ixrinex.ui.progress.ProgressFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fills MainViewModel's memory and storage figures from StorageInfo while the progress screen of a
 * DEVICE_INFO or DEVICE_MEMORY run is shown.
 */
class StorageFiguresCoroutine(
    val fragment: ProgressFragment,
    val storageInfo: StorageInfo,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        postFigures(fragment.mainViewModel, storageInfo)
    }

    companion object {
        /**
         * Posts the memory stats (memoryStats), the storage breakdown (storageBreakdown) and the
         * pair "<used storage>" / "<memory percent>" (introFigures).
         */
        @JvmStatic
        fun postFigures(mainViewModel: MainViewModel, storageInfo: StorageInfo) {
            val memory = storageInfo.getMemoryStats()
            val storage = storageInfo.getStorageBreakdown()
            mainViewModel.memoryStats.postValue(memory)
            mainViewModel.storageBreakdown.postValue(storage)
            mainViewModel.introFigures.postValue(Pair(storage[app.storage.StorageStat.USED], memory[app.storage.MemoryStat.PERCENTAGE]))
        }
    }
}
