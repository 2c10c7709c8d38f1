/*
 * Fills the calibration list with up to four features from the given list, leaving out the
 * antivirus entry.
 */
package selbetor

import app.adapters.NonCalibrationAdapter
import com.utils.ixrinex.ui.antivirus.result.SelbeTorFragment
import core.UnitResult
import types.FeatureType
import functions.Function1Action
import kotlin.jvm.internal.Lambda

class ResultListLoader(val fragment: SelbeTorFragment) : Lambda<Any>(1), Function1Action {

    override fun invoke(p1: Any?): Any {
        // First four features, without the antivirus entry
        val segments: List<FeatureType> = (p1 as List<FeatureType>).filterNotNull()
            .take(4)
            .filter { it != FeatureType.ANTIVIRUS }

        val adapter = NonCalibrationAdapter(segments, fragment)
        fragment.binding.calibrationRecycler.adapter = adapter
        return UnitResult.INSTANCE
    }
}
