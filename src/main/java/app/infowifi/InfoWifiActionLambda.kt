/*
 * Runs one permission step for the Wi-Fi info screen, chosen by the index fixed at construction.
 */
package app.infowifi

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import types.FeatureType
import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.info_wifi.InfoWifiFragment

/**
 * Index 0 queues JUNK and index 1 queues FILE_MANGER, each after
 * MainActivity.requestStoragePermissions(). Any other index asks for fine location.
 */
class InfoWifiActionLambda(
    val fragment: InfoWifiFragment,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                (fragment.activity as MainActivity).requestStoragePermissions()
                // The two storage branches differ only in which feature is stored as
                // pendingAction.
                fragment.pendingAction = FeatureType.JUNK
            }
            1 -> {
                (fragment.activity as MainActivity).requestStoragePermissions()
                fragment.pendingAction = FeatureType.FILE_MANGER
            }
            else -> {
                // checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, so
                // this branch does nothing once location access is granted.
                val permissionState =
                    ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    // Fragment.requestPermissions delivers the result, tagged with request code
                    // 77, to this fragment's onRequestPermissionsResult. Unlike the storage
                    // branches, no pendingAction is set.
                    fragment.requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        77
                    )
                }
            }
        }
    }
}
