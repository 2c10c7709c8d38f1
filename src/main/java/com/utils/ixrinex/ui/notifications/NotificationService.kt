package com.utils.ixrinex.ui.notifications

import android.app.PendingIntent
import android.content.Intent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.notifications.AbstractPinnedService
import java.util.concurrent.TimeUnit

/** The pinned foreground service; while it lives, a periodic worker restarts it if it is killed. */
class NotificationService : AbstractPinnedService() {

    override fun onCreate() {
        super.onCreate()
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "RestartServiceWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(RestartServiceWorker::class.java, 15, TimeUnit.MINUTES).build()
        )
    }

    /** Opens MainActivity; only the intent's action tells the buttons' PendingIntents apart. */
    fun createPendingIntent(intent: Intent): PendingIntent =
        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
