package com.utils.ixrinex.ui.sensor_calibration

import android.content.Context
import android.hardware.SensorManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.utils.ixrinex.R
import com.utils.ixrinex.data.models.SensorModel
import com.utils.ixrinex.ui.MainViewModel
import events.Event
import helpers.WindowInsetsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import repository.AppSectionRepository
import types.SensorType

/**
 * Steps the calibration screens share: which screen a sensor opens, the result screen, the start
 * action and the sensor names shown in the lists.
 */
object SensorCalibrationHelper {
    private val destinations = intArrayOf(
        R.id.calibrationAccelerometerFragment, R.id.calibrationGyroscopeFragment,
        R.id.calibrationCompassFragment, R.id.calibartionLightFragment, R.id.calibrationProxomityFragment,
        R.id.calibrationTouchScreenFragment, R.id.calibrationPixelFragment, R.id.calibrationStepFragment
    )
    private val names = intArrayOf(
        R.string.sensor_accelerometer, R.string.sensor_gyroscope, R.string.sensor_compass,
        R.string.sensor_light, R.string.sensor_proximity, R.string.sensor_touch_screen,
        R.string.sensor_pixel, R.string.sensor_step
    )

    /** Edge-to-edge window with the bar insets as padding, as the compass screen does it. */
    @JvmStatic
    fun setupScreen(fragment: Fragment, root: View) {
        val activity = fragment.requireActivity()
        WindowInsetsHelper.setupEdgeToEdge(activity)
        root.setPadding(0, WindowInsetsHelper.getTopInset(activity), 0, WindowInsetsHelper.getBottomInset(activity))
    }

    /** Opens the screen of the sensor, in SensorType order; null opens the result. */
    @JvmStatic
    fun onSensorSelected(fragment: Fragment, mainViewModel: MainViewModel, sensor: SensorModel?) {
        if (sensor == null) {
            navigateToResult(fragment, mainViewModel)
            return
        }
        fragment.findNavController().navigate(destinations[SensorType.valueOf(sensor.sensor).ordinal])
    }

    /** The final result once the pending list is empty, else the intermediate success screen. */
    @JvmStatic
    fun navigateToResult(fragment: Fragment, mainViewModel: MainViewModel) {
        try {
            val pending = mainViewModel.sensors.value
            if (pending != null && pending.isEmpty()) {
                fragment.findNavController().navigate(R.id.successLastFragment)
            } else {
                fragment.findNavController().navigate(R.id.calibrationSuccessFragment)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** True when the device has a sensor of each given type. */
    @JvmStatic
    fun hasSensors(context: Context, vararg types: Int): Boolean {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager? ?: return false
        return types.all { sensorManager.getDefaultSensor(it) != null }
    }

    /**
     * The start action: the sensor's row is marked calibrated now (isOk true, lastFixed now) when
     * the device has the sensor, else failing (isOk false, lastIssued now); it is saved and posted
     * as calibrationState.
     */
    @JvmStatic
    fun calibrate(
        repository: AppSectionRepository, sensorValue: MutableLiveData<*>,
        calibrationState: MutableLiveData<Any?>, type: SensorType, available: Boolean
    ) {
        var row = sensorValue.value as SensorModel? ?: SensorModel(type.name, null, null, null)
        val now = System.currentTimeMillis()
        if (available) {
            row.isOk = true
            row.lastFixed = now
        } else {
            row = SensorModel(row.sensor, false, now, row.lastFixed)
        }
        save(repository, row)
        calibrationState.value = Event(row)
    }

    /** Saves the row off the main thread; the write outlives the screen that asks for it. */
    @JvmStatic
    fun save(repository: AppSectionRepository, row: SensorModel) {
        CoroutineScope(Dispatchers.IO).launch { repository.saveSensor(row).collect() }
    }

    /** The shown name of a SensorModel.sensor value. */
    @JvmStatic
    fun label(context: Context, sensor: String): String =
        SensorType.values().firstOrNull { it.name == sensor }?.let { context.getString(names[it.ordinal]) } ?: sensor
}
