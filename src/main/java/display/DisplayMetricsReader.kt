package display

import android.app.Activity
import android.util.DisplayMetrics

/** Reads the real size and density of the activity's display. */
class DisplayMetricsReader(val activity: Activity) {
    val displayMetrics: DisplayMetrics
        get() = DisplayMetrics().also {
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getRealMetrics(it)
        }
}
