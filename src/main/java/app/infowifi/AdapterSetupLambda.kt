/*
 * Casts the incoming data to a FeatureType list and sets a NonCalibrationAdapter on featureList.
 * The adapter shows four shuffled entries, with WIFI_INFO removed afterwards, so it may show only
 * three.
 */
package app.infowifi

import app.adapters.NonCalibrationAdapter
import types.FeatureType
import com.utils.ixrinex.ui.info_wifi.InfoWifiFragment

class AdapterSetupLambda(
    val fragment: InfoWifiFragment
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val list = data as List<FeatureType>
        fragment.binding.featureList.adapter =
            NonCalibrationAdapter(
                list.shuffled().take(4).filter { it != FeatureType.WIFI_INFO },
                fragment
            )
    }
}
