/*
 * A zero-argument callback used by the result screen. Each call asks the usage-access helper to
 * request access and then stores the given feature on the fragment.
 */
package selbetor

import com.utils.ixrinex.ui.antivirus.result.SelbeTorFragment
import core.UnitResult
import types.FeatureType
import functions.ActionCallback
import helpers.UsageAccessHelper
import kotlin.jvm.internal.Lambda

/**
 * Lambda's arity argument 0 matches the no-argument invoke below.
 */
class RequestAccessAction(
    val holder: UsageAccessHelper,
    val fragment: SelbeTorFragment,
    val resultType: FeatureType,
    val mode: Int
) : Lambda<Any>(0), ActionCallback {

    override fun invoke(): Any {
        // Every mode does the same thing: request access, then record resultType as the fragment's
        // pending feature.
        when (mode) {
            0 -> {
                // The request is issued before the fragment field changes.
                holder.requestUsageAccess()
                fragment.pendingFeature = resultType
            }

            1 -> {
                holder.requestUsageAccess()
                fragment.pendingFeature = resultType
            }

            else -> {
                holder.requestUsageAccess()
                fragment.pendingFeature = resultType
            }

        }
        // Returns the UnitResult singleton as the Any result that Lambda<Any> declares.
        return UnitResult.INSTANCE
    }
}
