package monitoring

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.InstalledApp

/** The installed apps with the time each was last used, newest first. */
class AppsMonitoringViewModel : ViewModel() {
    class UiState(@JvmField val apps: List<InstalledApp>)

    var uiState = UiState(emptyList())
        private set

    @JvmField
    val items = MutableLiveData<List<InstalledApp>>()

    @JvmField
    val emptyState = MutableLiveData<Boolean>()

    /** Reads the apps off the main thread, publishes them, then runs [onLoaded] on the main thread. */
    fun load(context: Context, onLoaded: Runnable) {
        val appContext = context.applicationContext
        viewModelScope.launch {
            val apps = withContext(Dispatchers.IO) { readApps(appContext) }
            uiState = UiState(apps)
            items.value = apps
            emptyState.value = apps.isEmpty()
            onLoaded.run()
        }
    }

    /**
     * The user's apps (no system apps, not this one) with their last use over every usage interval;
     * without usage access the times stay 0.
     */
    private fun readApps(context: Context): List<InstalledApp> {
        val lastUsed = HashMap<String, Long>()
        val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?
        val now = System.currentTimeMillis()
        for (interval in UsageStatsManager.INTERVAL_DAILY..UsageStatsManager.INTERVAL_BEST) {
            usageStatsManager?.queryUsageStats(interval, 0L, now)?.forEach {
                lastUsed[it.packageName] = maxOf(lastUsed[it.packageName] ?: 0L, it.lastTimeUsed)
            }
        }
        val packageManager = context.packageManager
        return packageManager.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != context.packageName }
            .map { InstalledApp(it.packageName, packageManager.getApplicationLabel(it).toString(), lastUsed[it.packageName] ?: 0L) }
            .sortedByDescending { it.lastUsed }
    }
}
