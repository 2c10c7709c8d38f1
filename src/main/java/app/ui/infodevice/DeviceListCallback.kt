package app.ui.infodevice

import com.utils.ixrinex.ui.info_device.InfoDeviceFragment
import calibration.DeviceInfoListener
import app.adapters.NonCalibrationAdapter
import types.FeatureType

class DeviceListCallback(
    val fragment: InfoDeviceFragment
) : (List<FeatureType>) -> Unit {
    override fun invoke(list: List<FeatureType>) {

        // Four random entries are kept and DEVICE_INFO is hidden, so at most four are suggested.
        val infoAdapter = NonCalibrationAdapter(list.shuffled().take(4).filter { it != FeatureType.DEVICE_INFO },fragment)
        fragment.binding.featureList.adapter = infoAdapter


    }

}
