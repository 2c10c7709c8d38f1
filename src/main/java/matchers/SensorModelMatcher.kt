package matchers

import com.utils.ixrinex.data.models.SensorModel

/** True for a row of the same sensor as [model]; kind tells the calibration screens apart. */
class SensorModelMatcher(@JvmField val model: SensorModel, @JvmField val kind: Int) : (SensorModel) -> Boolean {
    override fun invoke(row: SensorModel): Boolean = row.sensor == model.sensor
}
