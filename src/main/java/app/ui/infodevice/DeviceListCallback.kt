package app.ui.infodevice

import com.utils.ixrinex.ui.info_device.InfoDeviceFragment
import v7.DeviceInfoListener
import types.FeatureType

class DeviceListCallback(
    val fragment: InfoDeviceFragment
) : (List<FeatureType>) -> Unit {
    override fun invoke(list: List<FeatureType>) {

        // Four random entries are dropped and DEVICE_INFO is hidden. Lists of four or fewer end up
        // empty.
        val infoAdapter = DeviceInfoListener(list.shuffled().drop(4).filter { it != FeatureType.DEVICE_INFO },fragment)
        fragment.binding.recyclerView.adapter = infoAdapter


    }

}
