package app.infowifi

import types.FeatureType
import helpers.UsageAccessHelper
import com.utils.ixrinex.ui.info_wifi.InfoWifiFragment

/**
 * Every index does the same two steps: dismiss the helper, then store state as the fragment's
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
                owner.dismiss()
                fragment.pendingAction = state
            }
            1 -> {
                owner.dismiss()
                fragment.pendingAction = state

            }
            else -> {
                owner.dismiss()
                fragment.pendingAction = state

            }
        }

    }
}
