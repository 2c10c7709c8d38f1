/*
 * Requests usage access through the helper, then records the feature type that the fragment is
 * waiting on.
 */
package calibration

import com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastFragment
import helpers.UsageAccessHelper
import types.FeatureType

class SensorStateUpdater(
    val owner: UsageAccessHelper,
    val fragment: SuccessLastFragment,
    val state: FeatureType,
    val mode: Int
) : () -> Unit {

    // Every mode does the same work
    fun update() {
        owner.requestUsageAccess()
        // This is set only after requestUsageAccess returns normally.
        fragment.pendingFeature = state
    }

    override fun invoke() {
        update()
    }
}
