package com.utils.ixrinex.ui.info_battery

import com.utils.ixrinex.data.models.AppSectionModel
import bindings.FragmentInfoBatteryBinding
import kotlinx.coroutines.flow.collect
import types.FeatureType

/** Marks the battery section visited: saves BATTERY_INFO with zeroed counters. */
suspend fun InfoBatteryViewModel.saveBatterySection() {
    infoSource.saveSection(AppSectionModel("BATTERY_INFO", 0, 0L, 0L)).collect()
}

/** The binding's type variable under the name the screen sets. */
var FragmentInfoBatteryBinding.featureType: FeatureType?
    get() = type
    set(value) { type = value }
