/*
 * Wraps the incoming sensor list in a CalibrationAdapter, keeps it on the fragment and attaches it
 * to the sensors recycler.
 */
package calibration

import com.utils.ixrinex.data.models.SensorModel
import com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastFragment

class SensorAdapterBinder(
    val fragment: SuccessLastFragment
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any {
        val list = param as List<SensorModel>

        fragment.adapterSensors = CalibrationAdapter(list).apply {
            // Only a list of exactly one sensor turns on singleMode; an empty or longer list
            // leaves the adapter's default.
            if (list.size == 1) singleMode = true
        }

        fragment.binding.sensorsRecycler.adapter = fragment.adapterSensors
        return Unit
    }
}
