/*
 * A no-argument callback that holds a UsageAccessHelper, the fragment and a target feature to
 * record once usage access is requested.
 */
package app.junk.success

import com.utils.ixrinex.ui.junk.success.JunkSuccessFragment
import types.FeatureType
import helpers.UsageAccessHelper

/**
 * Calls [UsageAccessHelper.request] and remembers [state] as the fragment's pending action.
 */
class JunkSuccessStateAction(
    val host: UsageAccessHelper,
    val fragment: JunkSuccessFragment,
    val state: FeatureType,
    val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Each index runs the same two steps, requesting usage access and then storing state as
        // the fragment's pendingAction, so the outcome does not depend on the index.
        when (index) {
            0 -> {
                host.requestUsageAccess()
                fragment.pendingAction = state
            }

            1 -> {
                host.requestUsageAccess()
                fragment.pendingAction = state
            }

            else -> {
                host.requestUsageAccess()
                fragment.pendingAction = state
            }
        }
    }
}
