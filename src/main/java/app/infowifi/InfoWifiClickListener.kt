/*
 * Sends a click on the Wi-Fi info screen to back navigation, a helper screen or a speed-test
 * coroutine, chosen by the action code fixed at construction.
 */
package app.infowifi

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import helpers.WindowInsetsHelper
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.info_wifi.InfoWifiFragment
import kotlinx.coroutines.launch

/**
 * action 0 goes back, action 1 opens WindowInsetsHelper for fragment.target, and any other value
 * launches SpeedTestCoroutine in the view model scope.
 */
class InfoWifiClickListener(
    val fragment: InfoWifiFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The back stack is popped only when the previous entry is the dashboard.
                // Otherwise, or when the pop fails, MainActivity navigates there directly, so
                // action 0 always ends on the dashboard.
                if (fragment.findNavController().previousBackStackEntry?.destination?.id == R.id.dashboardFragment) {
                    if (!fragment.findNavController().popBackStack()) {
                        (fragment.activity as MainActivity).navigateToDashboard()
                    }
                } else {
                    (fragment.activity as MainActivity).navigateToDashboard()
                }
            }
            1 -> {
                WindowInsetsHelper.open(fragment.requireContext(), fragment.target)
            }
            else -> {
                // The test runs in viewModelScope, so it lives until the view model is cleared,
                // not until this fragment's view is gone.
                fragment.viewModel.viewModelScope.launch(block = SpeedTestCoroutine(fragment.viewModel))
            }
        }

    }
}
