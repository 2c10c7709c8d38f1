/*
 * Zero-argument callback that requests storage permissions from the host MainActivity, then
 * records the fragment's next feature: JUNK for mode 0, FILE_MANGER for any other mode.
 */
package selbetor

import com.utils.ixrinex.ui.MainActivity
import com.utils.ixrinex.ui.antivirus.result.SelbeTorFragment
import core.UnitResult
import types.FeatureType
import functions.ActionCallback
import kotlin.jvm.internal.Lambda

class ResultActionHandler(
    val fragment: SelbeTorFragment,
    val mode: Int
) : Lambda<Any>(0), ActionCallback {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                (fragment.activity as MainActivity).requestStoragePermissions()
                fragment.pendingFeature = FeatureType.JUNK
            }

            else -> {
                (fragment.activity as MainActivity).requestStoragePermissions()
                fragment.pendingFeature = FeatureType.FILE_MANGER
            }
        }
        return UnitResult.INSTANCE
    }
}
