package app.infowifi

import types.FeatureType
import helpers.UsageAccessHelper
import com.utils.ixrinex.ui.info_wifi.InfoWifiFragment

/**
 * Every index does the same two steps: request usage access, then store state as the fragment's
 * pendingAction.
 */
class InfoWifiStateLambda(
    val owner: UsageAccessHelper,
    val fragment: InfoWifiFragment,
    val state: FeatureType,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                owner.requestUsageAccess()
                fragment.pendingAction = state
            }
            1 -> {
                owner.requestUsageAccess()
                fragment.pendingAction = state

            }
            else -> {
                owner.requestUsageAccess()
                fragment.pendingAction = state

            }
        }

    }
}
