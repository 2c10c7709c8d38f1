package app.notifications

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import app.battery.BatteryStateReceiver
import app.dispatch.ActionRunnable
import callbacks.NotificationHolder

/**
 * The pinned service's notifier: listens to the battery and to the charger being plugged in or
 * out, and puts the battery state on the notification through [callback].
 */
class PinnedNotifier(val service: AbstractPinnedService, val context: Context) {
    var callback: ((String) -> Unit)? = null
    val handler = Handler(Looper.getMainLooper())
    var level = -1
    var charging = false

    val batteryReceiver = BatteryStateReceiver(NotificationHolder(0, this), 2)
    val secondaryReceiver = BatteryStateReceiver(NotificationHolder(1, this), 2)

    init {
        context.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        context.registerReceiver(secondaryReceiver, IntentFilter(Intent.ACTION_POWER_CONNECTED).apply {
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        })
    }

    /** Shows the latest battery state on the notification. */
    fun update() {
        if (level < 0) return
        callback?.invoke("Battery $level%" + if (charging) ", charging" else "")
    }

    companion object {
        /** Takes in a battery or charger broadcast for [owner] and queues an update. */
        @JvmStatic
        fun handleIntent(owner: Any?, intent: Intent) {
            val notifier = owner as PinnedNotifier
            when (intent.action) {
                Intent.ACTION_BATTERY_CHANGED -> {
                    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                    notifier.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 / scale
                    notifier.charging = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
                }
                Intent.ACTION_POWER_CONNECTED -> notifier.charging = true
                Intent.ACTION_POWER_DISCONNECTED -> notifier.charging = false
            }
            notifier.handler.post(ActionRunnable(notifier, 20))
        }
    }
}
