package battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import app.battery.BatteryStateReceiver
import app.dispatch.ActionRunnable

/**
 * Reads the battery every second while the battery screen shows: [refresh] registers the receiver
 * and starts the polling; the screen's onPause removes both.
 */
class BatteryMonitor(@JvmField val context: Context, val listener: BatteryInfoListener) {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val updateRunnable: Runnable = ActionRunnable(this, 19)

    @JvmField
    val batteryReceiver = BatteryStateReceiver(this, 1)

    var isCharging: Boolean? = null
    var timeSamples = ArrayList<Long>()

    fun refresh() {
        context.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        handler.post(updateRunnable)
    }

    companion object {
        /**
         * Design capacity in mAh from the platform power profile; else estimated from the charge
         * counter and level; 0 when neither is known.
         */
        @JvmStatic
        fun getCapacityMAh(context: Context): Int {
            try {
                val profile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context::class.java).newInstance(context)
                val mAh = profile.javaClass.getMethod("getBatteryCapacity").invoke(profile) as Double
                if (mAh > 0) return mAh.toInt()
            } catch (e: Exception) {
                // no power profile on this system
            }
            val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val chargeUah = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
            val percent = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            return if (chargeUah > 0 && percent > 0) (chargeUah / 10L / percent).toInt() else 0
        }
    }
}
