/*
 * Checks whether the app holds the GET_USAGE_STATS app op and opens the system settings page for
 * granting it. It also holds two maps for Wi-Fi and mobile traffic and converts byte counts to
 * gigabytes.
 */
package helpers

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.provider.Settings

/** Usage access (GET_USAGE_STATS) check and request; also holds the daily traffic the Wi-Fi screen reads. */
class UsageAccessHelper(val context: Context) {
    var alertDialog: AlertDialog? = null
    val wifiTraffic = HashMap<Long, Float>()
    val mobileTraffic = HashMap<Long, Float>()

    fun hasUsageAccess(): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // From API 29 unsafeCheckOpNoThrow takes over from the deprecated checkOpNoThrow; both
        // return a mode without throwing.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        }
        // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all give false.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /** Opens the system usage access settings. */
    fun requestUsageAccess() {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }


    companion object {
        @JvmStatic
        fun toGigabytes(bytes: Long): Float = bytes / (1024f * 1024f * 1024f)
    }
}
