/*
 * A no-argument callback that asks MainActivity for storage permissions, then records the pending
 * feature: JUNK for index 0, FILE_MANGER for any other index.
 */
package app.junk.success

import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.junk.success.JunkSuccessFragment
import types.FeatureType

/**
 * Calls [MainActivity.requestStoragePermissions] and remembers the chosen feature as the fragment's pending action.
 */
class JunkSuccessNavigationAction(
    val fragment: JunkSuccessFragment,
    val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                (fragment.activity as MainActivity).requestStoragePermissions()
                fragment.pendingAction = FeatureType.JUNK
            }

            else -> {
                (fragment.activity as MainActivity).requestStoragePermissions()
                fragment.pendingAction = FeatureType.FILE_MANGER
            }
        }
    }
}
