package battery

import common.BatteryInfoCallback

/** Receives the readings of [BatteryMonitor]; a reading is shown through [showBatteryInfo]. */
interface BatteryInfoListener : BatteryInfoCallback {
    /** Charge or drain time estimate in ms; null right after the charging state changed. */
    fun onChargeTimeChanged(level: Int, isCharging: Boolean, timeMs: Long?) {}

    fun onBatteryInfoChanged(info: BatteryInfo) = showBatteryInfo(info)
}
