/*
 * Requests storage permissions through the hosting MainActivity, then records which feature is
 * waiting for them: JUNK for kind 0 and FILE_MANGER for any other kind.
 */
package app.ui.infodevice

import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.info_device.InfoDeviceFragment
import types.FeatureType

class ApplyScanTypeAction(
    val fragment: InfoDeviceFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() = applyScanType()

    fun applyScanType() = when (kind) {
        0 -> { (fragment.activity as MainActivity).requestStoragePermissions(); fragment.pendingItem = FeatureType.JUNK }
        else -> { (fragment.activity as MainActivity).requestStoragePermissions(); fragment.pendingItem = FeatureType.FILE_MANGER }
    }
}
