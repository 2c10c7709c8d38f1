package memory;

import androidx.lifecycle.ViewModel;

/** View model of the memory screen; the screen reads its figures from StorageInfo directly. */
public final class MemoryStatsViewModel extends ViewModel {
}
