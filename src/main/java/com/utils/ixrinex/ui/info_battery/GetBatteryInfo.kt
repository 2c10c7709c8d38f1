package com.utils.ixrinex.ui.info_battery

import com.utils.ixrinex.data.models.AppSectionModel
import kotlinx.coroutines.flow.collect

/** Marks the battery section visited: saves BATTERY_INFO with zeroed counters. */
suspend fun InfoBatteryViewModel.getBatteryInfo() {
    infoSource.saveSection(AppSectionModel("BATTERY_INFO", 0, 0L, 0L)).collect()
}
