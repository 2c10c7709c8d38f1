package common

import battery.BatteryInfo

/** The battery screen: shows a reading and receives the toggles of the energy states list. */
interface BatteryInfoCallback {
    fun showBatteryInfo(info: BatteryInfo)

    fun onItemToggled(index: Int, state: Boolean, sensorId: Long?)
}
