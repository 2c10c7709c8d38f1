package battery

/** Receives the readings of [BatteryManager2]. */
interface BatteryInfoListener {
    /** Charge or drain time estimate in ms; null right after the charging state changed. */
    fun onChargeTimeChanged(level: Int, isCharging: Boolean, timeMs: Long?) {}

    fun onBatteryInfoChanged(info: BatteryInfo)
}
