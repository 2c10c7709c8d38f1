/*
 * Stores an AppSectionModel named WIFI_INFO, with three zero fields, through the view model's
 * repository, and suspends until the returned flow completes.
 */
package app.infowifi

import types.FeatureType
import com.utils.ixrinex.data.models.AppSectionModel
import com.utils.ixrinex.ui.info_wifi.InfoWifiViewModel
import kotlinx.coroutines.flow.collect

suspend fun loadWifiInfoSection(viewModel: InfoWifiViewModel) {
    viewModel.repository.saveSection(
        AppSectionModel(
            FeatureType.WIFI_INFO.name,
            0,
            0,
            0
        )
    ).collect()
}
