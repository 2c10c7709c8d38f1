/*
 * Dispatches clicks by action code: 0 goes back, 1 shares the fragment's infoItems, and any other
 * value exports them through WindowInsetsHelper.
 */
package app.ui.infodevice

import android.view.View
import androidx.navigation.fragment.findNavController
import helpers.WindowInsetsHelper
import com.utils.ixrinex.R
import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.info_device.InfoDeviceFragment

class InfoDeviceClickListener(
    val fragment: InfoDeviceFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Pops back only when the dashboard is the previous entry and the pop succeeds.
                // Otherwise, including on an empty back stack, MainActivity.goBack handles it.
                if (fragment.findNavController().previousBackStackEntry?.destination?.id !=
                    R.id.dashboardFragment || !fragment.findNavController().popBackStack()
                ) {
                    (fragment.activity as MainActivity).goBack()
                }
            }

            1 -> WindowInsetsHelper.shareInfo(
                fragment.requireContext(),
                fragment.infoItems
            )

            else -> WindowInsetsHelper.exportInfo(
                fragment.requireContext(), fragment.infoItems
            )
        }

    }


}
