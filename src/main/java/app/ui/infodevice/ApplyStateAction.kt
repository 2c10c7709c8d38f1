/*
 * Requests usage access through the helper and records the given scanType as the fragment's
 * pending item. Every kind runs the same two steps, so kind never changes the outcome.
 */
package app.ui.infodevice

import com.utils.ixrinex.ui.info_device.InfoDeviceFragment
import helpers.UsageAccessHelper
import types.FeatureType

class ApplyStateAction(
    val host: UsageAccessHelper,
    val fragment: InfoDeviceFragment,
    val scanType: FeatureType,
    val kind: Int,
) : () -> Unit {
    override fun invoke() = applyState()

    fun applyState() = when (kind) {
        0 -> {host.requestUsageAccess(); fragment.pendingItem = scanType }
        1 -> { host.requestUsageAccess(); fragment.pendingItem = scanType
        }
        else -> { host.requestUsageAccess(); fragment.pendingItem = scanType }

    }
}
