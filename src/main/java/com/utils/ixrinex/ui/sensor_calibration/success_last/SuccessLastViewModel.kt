/*
 * Supplies the final result screen's list. At construction it subscribes to the repository's
 * sensor data for the view model's lifetime. The resulting SensorModel list is kept in
 * adapterLiveData, which is also reachable as uiState.
 */
package com.utils.ixrinex.ui.sensor_calibration.success_last

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.utils.ixrinex.data.models.SensorModel
import helpers.LiveDataObserver
import repository.AppSectionRepository
import calibration.MultiFunctionLambda

/** The final result: the sensors of the database that are not calibrated (MultiFunctionLambda mode 0). */
class SuccessLastViewModel(@JvmField val repository: AppSectionRepository, context: Context) : ViewModel() {
    @JvmField
    val adapterLiveData = MutableLiveData<List<SensorModel>>()
    /**
     * Returns the same object as adapterLiveData, so observers of either name see identical
     * values.
     */
    val uiState get() = adapterLiveData

    init {
        // Subscribed in init, before any screen can observe the list.
        LiveDataObserver.observeUntilCleared(this, repository.getSensorData(), LiveDataObserver(0, MultiFunctionLambda(this, 0)))
    }
}
