package battery

/** One battery reading: level %, current mA (+ charging), capacities mAh, temperature °C, voltage mV. */
data class BatteryInfo(
    val level: Int,
    val consumption: Int,
    val health: String,
    val currentCapacity: Int,
    val totalCapacity: Int,
    val temperature: Float,
    val technology: String,
    val chargingState: String,
    val power: String,
    val voltage: Int,
)
