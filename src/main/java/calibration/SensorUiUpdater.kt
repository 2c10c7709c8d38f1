/*
 * Reacts to observed values for SuccessLastFragment according to mode. Mode 0 merges incoming
 * sensors into the fragment's existing sensor adapter. Any other mode shows a native ad from the
 * given model or hides the ad slot, unless an ad is already loaded.
 */
package calibration

import android.view.View
import com.utils.ixrinex.data.models.SensorModel
import com.utils.ixrinex.ui.sensor_calibration.success_last.SuccessLastFragment
import events.Event

class SensorUiUpdater(
    val fragment: SuccessLastFragment,
    val mode: Int
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any {
        when (mode) {
            0 -> {
                val list = param as List<SensorModel>
                // adapterSensors is lateinit and may not be set yet
                val adapterReady = try {
                    fragment.adapterSensors
                    true
                } catch (e: UninitializedPropertyAccessException) {
                    false
                }
                // Sensors that arrive before the adapter exists are dropped, not queued.
                if (adapterReady) {
                    for (sensor in list) {
                        // The merge matches on the sensor field: entries already present stay as
                        // they are and new ones are appended, so an adapter holding A, B plus a
                        // list B, C becomes A, B, C.
                        val existing = fragment.adapterSensors.items.find {
                            sensor.sensor == it.sensor
                        }
                        if (existing == null) {
                            fragment.adapterSensors.items.add(sensor)
                        }
                    }
                    // The whole list is refreshed even when nothing was added.
                    fragment.adapterSensors.notifyDataSetChanged()
                }
            }

            else -> {
                val model = param as Triple<*, *, *>?
                if (!fragment.binding.nativeAdView.isAdLoaded()) {
                    if (!fragment.binding.nativeAdView.isAdLoaded() && model != null) {
                        fragment.binding.nativeAdContainer.visibility = View.VISIBLE
                        fragment.binding.nativeAdView.setNativeAd(model)
                        fragment.mainViewModel.rewardedState.value = null
                    } else if (!fragment.binding.nativeAdView.isAdLoaded()) {
                        fragment.binding.nativeAdContainer.visibility = View.GONE
                    }
                    fragment.mainViewModel.bannerState.value = Event(true)
                }
            }
        }
        return Unit
    }
}
