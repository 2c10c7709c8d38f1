/*
 * Turns broadcasts into callbacks on a target object chosen by type: connectivity changes go to a
 * ConnectivityState's listener, battery broadcasts reach a BatteryMonitor's listener, and every
 * other type goes to PinnedNotifier through a NotificationHolder. The battery path reads the
 * intent extras and BatteryManager's instant current, normalises the current to signed milliamps,
 * then derives capacities, power and time estimates. Time estimates build up in
 * BatteryMonitor.timeSamples across broadcasts. The list is reset when the charging state flips
 * and averaged once it holds more than 100 entries.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import battery.BatteryInfo
import battery.BatteryMonitor
import callbacks.NotificationCallback
import callbacks.NotificationHolder
import app.notifications.PinnedNotifier
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * The type sets what target must be: 0 a ConnectivityState, 1 a BatteryMonitor, anything else a
 * NotificationHolder or null. Any other target makes a cast in onReceive throw ClassCastException.
 */
class BatteryStateReceiver(
    var target: Any?,
    val type: Int,
) : BroadcastReceiver() {

    /**
     * Android builds manifest-declared receivers through a no-argument constructor. This one picks
     * the else branch with a null target, so onReceive does nothing.
     */
    constructor() : this(target = null, type = 2)

    override fun onReceive(context: Context?, intent: Intent?) {
        when (type) {
            0 -> {
                // Network connectivity changes
                val monitor = target as ConnectivityState
                // The old value is kept so the listener hears only real transitions, not every
                // broadcast that leaves the state unchanged.
                val wasConnected = monitor.isConnected
                monitor.isConnected = monitor.checkConnected()
                if (wasConnected != monitor.isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d(
                            "ConnectivityMonitor",
                            "connectivity changed, isConnected: " + monitor.isConnected,
                        )
                    }
                    (monitor.listener as ConnectivityChangeListener).onConnectivityChanged(monitor.isConnected)
                }
            }

            1 -> {
                // Battery state changes
                context!!
                // A null context or intent throws NullPointerException here.
                intent!!
                val batteryMonitor = target as BatteryMonitor
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // Example: level 45 with scale 50 gives 90.
                val batteryPercentage = (level * 100 / scale.toFloat()).roundToInt()
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                val isCharging =
                    status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                // A reading of 0 becomes a null current, meaning no reading, which later skips
                // samples and gives 0 W and 0 mA.
                val instantCurrent = (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                    .getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
                // Values with four or more digits are reported in microamperes
                val currentMa =
                    if (instantCurrent != 0) if (floor(log10(abs(instantCurrent.toDouble()))).toInt() >= 3) instantCurrent / 1000 else instantCurrent else null
                // Positive while charging, negative while discharging
                val signedCurrentMa = if (currentMa != null) {
                    // Example: -1200 while charging becomes 1200, and 300 while discharging
                    // becomes -300.
                    if (isCharging && currentMa < 0 || !isCharging && currentMa > 0) -currentMa else currentMa
                } else {
                    null
                }
                val health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
                val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
                val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)

                // Any value not listed, including 0 for unplugged and the -1 default for a missing
                // extra, shows as Battery.
                val chargingState = when (plugged) {
                    BatteryManager.BATTERY_PLUGGED_AC -> "AC Charger"
                    BatteryManager.BATTERY_PLUGGED_USB -> "USB Port"
                    BatteryManager.BATTERY_PLUGGED_WIRELESS -> "Wireless Charger"
                    else -> "Battery"
                }
                val healthString = when (health) {
                    BatteryManager.BATTERY_HEALTH_COLD -> "Cold"
                    BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
                    BatteryManager.BATTERY_HEALTH_GOOD -> "Good"
                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Overheat"
                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "Over Voltage"
                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "Unspecified Failure"
                    else -> "Unknown"
                }
                // Current capacity scales the full capacity by the percentage, e.g. 4000 mAh at
                // 90% gives 3600.
                val additionalValues = mapOf(
                    "currentCapacityMAh" to (BatteryMonitor.getCapacityMAh(context).toFloat() * batteryPercentage / 100.0f).toInt(),
                    "fullCapacityMAh" to BatteryMonitor.getCapacityMAh(context),
                    "voltage" to intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
                )
                val fullCapacity = BatteryMonitor.getCapacityMAh(context)
                // From API level P the system estimate in milliseconds is used, which is -1 when
                // it cannot be computed. Earlier levels use the missing charge over the current,
                // e.g. 3000 mAh at 40% with 1000 mA gives 1.8 h, or 6_480_000 ms.
                val timeRemaining = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                    bm.computeChargeTimeRemaining()
                } else {
                    val estimatedTt = 3_600_000 * ((1 - batteryPercentage / 100.0) * fullCapacity) /
                            (signedCurrentMa?.toDouble() ?: 0.0)
                    // With no current the divisor is 0.0. At 100% that gives NaN, so roundToLong
                    // throws and 1_000 is used; other levels give infinity, which rounds to
                    // Long.MAX_VALUE.
                    try {
                        estimatedTt.roundToLong()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        1_000L
                    }
                }
                // A flip is reported at once with no time, and the samples are reset so charge and
                // drain estimates are not averaged together.
                if (isCharging != batteryMonitor.isCharging) {
                    batteryMonitor.isCharging = isCharging
                    batteryMonitor.listener.onChargeTimeChanged(batteryPercentage, isCharging, null)
                    batteryMonitor.timeSamples = arrayListOf()
                }
                if (isCharging) {
                    // From API level P the system estimate is sent on every charging broadcast,
                    // and no charge samples are collected.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        batteryMonitor.listener.onChargeTimeChanged(
                            batteryPercentage,
                            isCharging,
                            (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).computeChargeTimeRemaining()
                        )
                    } else {
                        // Below P, charge estimates pile up here and are reported later as an
                        // average. Without a current reading there is no estimate to add.
                        if (signedCurrentMa != null) batteryMonitor.timeSamples.add(timeRemaining)
                    }
                }
                // The sign follows the current, so discharging gives a negative value. abs is
                // applied once the samples are averaged. Example: 3000 mAh at 50% with -500 mA
                // gives 1500 / 500 = 3 h, or -10_800_000.
                val estimatedTt = ((batteryPercentage / 100.0) * fullCapacity /
                        (signedCurrentMa?.toDouble() ?: 0.0)) * 3600 * 1000
                // The same fallback applies: only 0% with no current gives NaN and 1_000.
                val drainTimeMs = try {
                    estimatedTt.roundToLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                    1_000L
                }

                // Without a current reading (null) the estimate is infinite, so no sample is added.
                if (!isCharging && signedCurrentMa != null) batteryMonitor.timeSamples.add(drainTimeMs * 3)
                // The 101st sample triggers a report of the mean, made positive by abs, and the
                // list starts over. Example: drain samples averaging -32_400_000 report
                // 32_400_000.
                if (batteryMonitor.timeSamples.size > 100) {
                    batteryMonitor.listener.onChargeTimeChanged(
                        batteryPercentage,
                        isCharging,
                        abs(batteryMonitor.timeSamples.sum() / batteryMonitor.timeSamples.size)
                    )
                    batteryMonitor.timeSamples.clear()
                }
                val technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY) ?: "Unknown"
                // The temperature extra is in tenths of a degree, so 315 becomes 31.5 °C.
                val temperatureCelsius = temperature.toFloat() / 10
                // Charging assumes 5 V, so 2000 mA gives 10.00 W. Otherwise the voltage is read as
                // millivolts, so 3850 at -500 mA gives -1.93 W. The decimal separator follows the
                // default locale.
                val power =
                    if (isCharging) String.format(
                        "%.2f",
                        (signedCurrentMa?.toDouble() ?: 0.0) * 5.0 / 1000.0
                    ).plus(" W") else String.format(
                        "%.2f",
                        (signedCurrentMa?.let { (additionalValues["voltage"] as Int) / 1000.0 * it } ?: 0.0) / 1000.0
                    ).plus(" W")

                val info = BatteryInfo(
                    batteryPercentage,
                    signedCurrentMa ?: 0,
                    healthString,
                    additionalValues["currentCapacityMAh"] as Int,
                    additionalValues["fullCapacityMAh"] as Int,
                    temperatureCelsius,
                    technology,
                    chargingState,
                    power,
                    additionalValues["voltage"] as Int,
                )
                batteryMonitor.listener.onBatteryInfoChanged(info)
            }

            else -> {
                // Any other receiver type
                context!!
                intent!!
                // A null target is skipped. A non-null target must also be a NotificationHolder,
                // or the cast throws.
                val callback =
                    target as NotificationCallback?
                if (callback != null) {
                    val holder =
                        callback as NotificationHolder
                    // Every kind passes the holder's owner and the intent to
                    // PinnedNotifier.handleIntent.
                    when (holder.kind) {
                        0 -> PinnedNotifier.handleIntent(holder.owner, intent)
                        else -> PinnedNotifier.handleIntent(holder.owner, intent)
                    }
                }
            }
        }
    }
}
