/*
 * Starts NotificationService as a foreground service on any broadcast delivered here, unless the
 * activity manager already lists it as running. The intent's action is never checked.
 */
package com.utils.ixrinex.ui.notifications

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        context?.let { context ->
            var isServiceRunning = false
            val manager = context.getSystemService(
                Context.ACTIVITY_SERVICE
            )
            // Every listed service is scanned; a class-name match sets the flag, and no later
            // entry clears it.
            for (service in (manager as ActivityManager).getRunningServices(
                Integer.MAX_VALUE
            )) if (NotificationService::class.java.name == service.service.className)
                isServiceRunning = true

            if (!isServiceRunning) try {
                ContextCompat.startForegroundService(
                    context,
                    Intent(
                        context,
                        NotificationService::class.java
                    )
                )
            } catch (e: Exception) {
                // A failed start is only printed, so nothing retries from this receiver.
                e.printStackTrace()
            }
        }
    }
}
