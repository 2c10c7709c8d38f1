/*
 * One-argument callback for the antivirus result screen, with behaviour chosen by mode. Mode 0
 * takes a package name and opens its system app-details page. Any other mode takes an optional
 * InfoItem, shows it in the native ad view, and updates the main view model's rewarded and banner
 * states.
 */
package selbetor

import android.content.Intent
import android.net.Uri
import android.view.View
import com.utils.ixrinex.ui.antivirus.result.SelbeTorFragment
import core.InfoItem
import core.UnitResult
import events.Event
import functions.Function1Action
import kotlin.jvm.internal.Lambda

class ResultCallback(
    val fragment: SelbeTorFragment,
    val mode: Int
) : Lambda<Any>(1), Function1Action {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                // Opens the system app details screen for the given package
                val pkg = p1 as String
                // Any exception from building or starting the settings intent is caught and
                // ignored, so the user simply stays on the result screen.
                try {
                    val settingsIntent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.parse("package:$pkg")
                    }
                    fragment.requireContext().startActivity(settingsIntent)
                } catch (e: Exception) { }

            }

            else -> {
                // If an ad is already shown, the call returns early and changes neither the
                // container nor the banner state.
                val info = p1 as InfoItem?
                if (fragment.binding.nativeAdView.hasAd()) return UnitResult.INSTANCE

                if (fragment.binding.nativeAdView.hasAd() || info == null) {
                    if (!fragment.binding.nativeAdView.hasAd()) {
                        fragment.binding.adContainer.visibility = View.GONE
                    }
                } else {
                    fragment.binding.adContainer.visibility = View.VISIBLE
                    fragment.binding.nativeAdView.setNativeAd(info)
                    fragment.mainViewModel.rewardedState.value = null
                }
                fragment.mainViewModel.bannerState.value = Event(true)
            }
        }
        return UnitResult.INSTANCE
    }
}
