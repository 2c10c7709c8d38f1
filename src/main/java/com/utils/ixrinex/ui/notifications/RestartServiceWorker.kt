package com.utils.ixrinex.ui.notifications

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

class RestartServiceWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val context = applicationContext
        var isServiceRunning = false
        // If the scan throws, isServiceRunning stays false and a start is still attempted.
        try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE)
            @Suppress("DEPRECATION")
            for (service: ActivityManager.RunningServiceInfo in (manager as ActivityManager).getRunningServices(Integer.MAX_VALUE)) {
                if (NotificationService::class.java.name == service.service.className)
                    isServiceRunning = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!isServiceRunning) {
            try {
                val intent = Intent(context, NotificationService::class.java)
                // A foreground start, as in BootReceiver: a worker runs in the background, where a
                // plain startService is refused from Android 8 on.
                ContextCompat.startForegroundService(context, intent)
            } catch (e: Exception) {
                e.printStackTrace()
                // A refused start is reported as a failure; the periodic work runs again next time.
                return Result.failure()
            }
        }
        return Result.success()
    }
}
