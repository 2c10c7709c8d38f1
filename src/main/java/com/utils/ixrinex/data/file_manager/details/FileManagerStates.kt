package com.utils.ixrinex.data.file_manager.details

/** What the details screen shows: the section's files or the search. */
enum class FileManagerViewState { FILES, SEARCH }

/** What FileManagerActivity does with the files it gets. */
enum class FileManagerMode { COPY_PASTE, MOVE }

/** Progress of a copy or move, 0..100. */
class FileProgress(val isCopy: Boolean, val percent: Int)

/** What MainViewModel.wifiState may carry to the details screen: an operation running (with a message) or done. */
sealed class WifiState {
    class Connected<T>(val message: T) : WifiState()
    object Disconnected : WifiState()
    object Loading : WifiState()
}

/** What MainViewModel.memoryState may carry; the details screen only observes it. */
sealed class MemoryState {
    class Connected(val message: Any?) : MemoryState()
    object Disconnected : MemoryState()
    object Loading : MemoryState()
}
