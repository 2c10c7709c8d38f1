package common

/** Receives the toggles of the energy states list. */
interface BatteryInfoCallback {
    fun onItemToggled(index: Int, state: Boolean, sensorId: Long?)
}
