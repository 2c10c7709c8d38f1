/*
 * Base foreground service that keeps a pinned notification with shortcut buttons. onCreate creates
 * a PinnedNotifier whose callback points back at this service, then builds an ongoing notification
 * with a custom layout of four buttons. Each button opens MainActivity with a feature action and a
 * type extra of pinned. It then registers two channels and promotes the service to the foreground.
 * onDestroy unregisters the notifier's two receivers. Since unregisterReceiver throws for a
 * receiver that is not registered, both receivers must be registered by then.
 */
package app.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import types.FeatureType
import app.preferences.PinnedPreferences
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.notifications.NotificationService

/**
 * Every concrete subclass must also be a NotificationService, because onCreate casts this to that
 * type to build the button PendingIntents.
 */
abstract class AbstractPinnedService : Service() {

    /**
     * Null until onCreate runs; onDestroy reads it to unregister receivers.
     */
    var notifier: PinnedNotifier? = null

    var preferences: PinnedPreferences? = null

    override fun onCreate() {
        super.onCreate()
        // Inside apply, this is the notifier, so the labelled this@AbstractPinnedService is needed
        // to pass the service to NotifierCallback.
        notifier = PinnedNotifier(this, applicationContext).apply {
            callback = NotifierCallback(this@AbstractPinnedService)
        }

        // Tapping the notification body opens MainActivity. FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and later.
        val builder =
            NotificationCompat.Builder(this, "av_toolkit")
                .setAutoCancel(true)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setWhen(0)
                .setContentIntent(
                    PendingIntent.getActivity(
                        this,
                        0,
                        Intent(this, MainActivity::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
        // The pinned buttons are built by the concrete notification service
        val service = this as NotificationService
        val notificationView =
            RemoteViews(this.packageName, R.layout.view_notofication_pinned)

        // The four buttons differ only in their action: the literal ANTIVIRUS for the first, and
        // FeatureType names for the other three.
        var mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.action = "ANTIVIRUS"
        mainIntent.putExtra("type", "pinned")
        notificationView.setOnClickPendingIntent(
            R.id.btn_av,
            service.createPendingIntent(mainIntent)
        )

        mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.action = FeatureType.JUNK.name
        mainIntent.putExtra("type", "pinned")
        notificationView.setOnClickPendingIntent(
            R.id.btn_clean,
            service.createPendingIntent(mainIntent)
        )

        mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.action = FeatureType.APP_MONITORING.name
        mainIntent.putExtra("type", "pinned")
        notificationView.setOnClickPendingIntent(
            R.id.btn_monitor,
            service.createPendingIntent(mainIntent)
        )

        mainIntent =
            Intent(this, MainActivity::class.java)
        mainIntent.action = FeatureType.SENSORS_CALIBRATION.name
        mainIntent.putExtra("type", "pinned")
        notificationView.setOnClickPendingIntent(
            R.id.btn_sensors,
            service.createPendingIntent(mainIntent)
        )

        // The same RemoteViews serves as both the collapsed and the heads-up content.
        builder.setCustomContentView(notificationView)
        builder.setCustomHeadsUpContentView(notificationView)
        builder.setSmallIcon(R.drawable.ic_notification_status)

        // On Android 12 and later, this shows the notification at once instead of letting the
        // system delay a new foreground notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
        }
        val notificationManager = getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager
        // Creating a channel with an existing ID does not duplicate it, so repeated onCreate calls
        // are harmless.
        val notificationChannel =
            NotificationChannel(
                "av_toolkit", "av_toolkit",
                NotificationManager.IMPORTANCE_HIGH
            )
        notificationChannel.description = "Chanel to protect your phone."
        notificationManager.createNotificationChannel(notificationChannel)

        // The builder here posts only to av_toolkit; this second channel is only registered.
        val notificationChannelN =
            NotificationChannel(
                "av_toolkit_n", "av_toolkit_n",
                NotificationManager.IMPORTANCE_HIGH
            )
        notificationChannelN.description = "Chanel to protect your phone."
        notificationManager.createNotificationChannel(notificationChannelN)

        val notification = builder.build()
        try {
            // From Android 14, the foreground service type must be passed when starting in the
            // foreground. Both branches use the same notification ID.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceCompat.startForeground(
                    this,
                    5,
                    notification
                    , ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            } else {
                startForeground(5, notification)
            }
        } catch (e: java.lang.Exception) {
            // A failing startForeground is only logged; the service keeps running without
            // foreground status.
            e.printStackTrace()
        }
    }
    /**
     * Returning null means clients cannot bind; the service can only be started.
     */
    final override fun onBind(intent: Intent): IBinder? = null

    /**
     * Being final, this cannot be overridden, so subclasses cannot skip the unregister calls.
     */
    final override fun onDestroy() {
        super.onDestroy()
        notifier?.apply {
            context.unregisterReceiver(batteryReceiver)
            context.unregisterReceiver(secondaryReceiver)
        }
    }

}
