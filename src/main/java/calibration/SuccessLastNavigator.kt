/*
 * Asks MainActivity for storage permissions and records the pending feature, JUNK for mode 0 and
 * FILE_MANGER for any other mode.
 */
package calibration

import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastFragment
import types.FeatureType

class SuccessLastNavigator(
    val fragment: SuccessLastFragment,
    val mode: Int
) : () -> Unit {

    /**
     * The cast throws when the fragment's activity is not a MainActivity, including when it is
     * null because the fragment is detached.
     */
    fun navigate() {
        (fragment.activity as MainActivity).requestStoragePermissions()
        fragment.pendingFeature =
            if (mode == 0) FeatureType.JUNK else FeatureType.FILE_MANGER
    }

    override fun invoke() {
        navigate()
    }
}
