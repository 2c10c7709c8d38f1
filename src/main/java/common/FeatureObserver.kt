package common

import app.adapters.NonCalibrationAdapter
import com.utils.ixrinex.ui.info_battery.InfoBatteryFragment
import types.FeatureType

/** Fills the battery screen's suggestions: four random enabled features, less BATTERY_INFO if drawn. */
class FeatureObserver(val fragment: InfoBatteryFragment) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val list = data as List<FeatureType>
        fragment.binding.otherList.adapter = NonCalibrationAdapter(
            list.shuffled().take(4).filter { it != FeatureType.BATTERY_INFO },
            fragment
        )
    }
}
