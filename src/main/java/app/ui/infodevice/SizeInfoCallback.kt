package app.ui.infodevice

import com.utils.ixrinex.ui.info_device.InfoDeviceFragment
import core.InfoItem
import app.storage.MemoryStat
import app.storage.StorageStat

class SizeInfoCallback(
    val fragment: InfoDeviceFragment,
    val kind: Int
) : (Map<Any, Any?>) -> Unit {
    override fun invoke(deviceInfo: Map<Any, Any?>) = addSizeItem(deviceInfo)

    fun addSizeItem(deviceInfo: Map<Any, Any?>) {

        // Kind 0 inserts total memory at index 3, and other kinds insert the storage total at
        // index 4. infoItems must already hold that many entries; a missing key shows "null".
        // A row from an earlier delivery is replaced, not repeated.
        fragment.infoItems.removeAll { it.first == (if (kind == 0) "Virtual Memory" else "Storage") }
        when (kind) {
            0 -> {
                fragment.infoItems.add(
                    3, InfoItem(
                        "Virtual Memory",
                        deviceInfo[MemoryStat.TOTAL].toString()
                    )
                )

            }

            else -> {
                fragment.infoItems.add(
                    4, InfoItem(
                        "Storage",
                        deviceInfo[StorageStat.TOTAL].toString()
                    )
                )
            }

        }
        fragment.binding.recyclerView.adapter?.notifyDataSetChanged()

    }
}
