package calibration

import android.view.View
import androidx.navigation.fragment.findNavController
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastFragment
import prefs.AppPrefsUtils
import app.adapters.NonCalibrationAdapter

/**
 * Buttons of the final calibration result: 0 done (back to the dashboard), 1 the next button of
 * the first calibration (FIRST_CALIBRATION is cleared, then as done), 2 next (the first of the
 * other features shown).
 */
class ClickListener(val fragment: SuccessLastFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> done()
            1 -> {
                AppPrefsUtils.putBoolean(fragment.requireContext(), "FIRST_CALIBRATION", false)
                done()
            }
            else -> {
                val next = (fragment.binding.otherRecycler.adapter as NonCalibrationAdapter?)?.items?.firstOrNull()
                if (next != null) fragment.onFeatureSelected(next) else done()
            }
        }
    }

    /** Back to the dashboard, opening it when it is not on the back stack. */
    fun done() {
        val navController = fragment.findNavController()
        if (!navController.popBackStack(R.id.dashboardFragment, false)) {
            navController.navigate(R.id.dashboardFragment)
        }
    }
}
