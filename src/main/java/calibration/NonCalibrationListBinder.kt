/*
 * Shows a random choice of at most four feature types, minus sensor calibration, in the fragment's
 * other-features list.
 */
package calibration

import com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastFragment
import types.FeatureType
import app.adapters.NonCalibrationAdapter

class NonCalibrationListBinder(
    val fragment: SuccessLastFragment
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any {
        val list = param as List<FeatureType>
        // Because the filter runs after take(4), drawing calibration leaves three entries, and an
        // input shorter than four gives fewer.
        val otherList = list.shuffled().take(4)
            .filter { it != FeatureType.SENSORS_CALIBRATION }

        fragment.binding.otherRecycler.adapter = NonCalibrationAdapter(otherList, fragment)
        return Unit
    }
}
