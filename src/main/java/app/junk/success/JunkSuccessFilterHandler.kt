/*
 * Shows suggested features on the junk success screen. Nulls are dropped and the first four kept
 * before JUNK is removed, so only three show when JUNK is among them.
 */
package app.junk.success

import com.utils.ixrinex.ui.junk.success.JunkSuccessFragment
import types.FeatureType
import app.adapters.NonCalibrationAdapter

class JunkSuccessFilterHandler(
    val fragment: JunkSuccessFragment,
) : Function1<List<FeatureType?>, Unit> {

    override fun invoke(features: List<FeatureType?>) {
        with(fragment) {
            val suggestions = features.filterNotNull().take(4)
                .filterNot { it == FeatureType.JUNK }
            binding.recyclerView.adapter = NonCalibrationAdapter(
                suggestions, this,
            )
        }
    }
}
