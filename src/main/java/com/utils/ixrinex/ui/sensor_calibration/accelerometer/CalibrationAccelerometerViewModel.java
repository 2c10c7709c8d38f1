/*
 * Holds the accelerometer's database row and the result of the start action. The constructor
 * subscribes to the repository's accelerometer LiveData until the view model is cleared. calibrate
 * passes sensorValue to SensorCalibrationHelper.calibrate, which marks the row calibrated or
 * failed depending on whether the device has an accelerometer, saves it and posts it as
 * calibrationState.
 */
package com.utils.ixrinex.ui.sensor_calibration.accelerometer;

import android.content.Context;
import android.hardware.Sensor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ui.callbacks.ActionDispatcher;
import com.utils.ixrinex.ui.sensor_calibration.SensorCalibrationHelper;

import helpers.LiveDataObserver;

import repository.AppSectionRepository;

import types.SensorType;

/** Accelerometer calibration: the sensor's row from the database and the result of the start action. */
public final class CalibrationAccelerometerViewModel extends ViewModel {
   public final AppSectionRepository repository;
   public final Context context;
   /**
    * Untyped: the helper casts its value to SensorModel, and builds a fresh ACCELEROMETER row when
    * it is null.
    */
   public final MutableLiveData sensorValue;
   public final MutableLiveData calibrationState;

   public CalibrationAccelerometerViewModel(AppSectionRepository repo, Context context) {
      this.repository = repo;
      // Needed only to look up the sensor service in hasSensors.
      this.context = context;
      this.sensorValue = new MutableLiveData<>();
      this.calibrationState = new MutableLiveData<>();
      LiveData sensorData = repo.getSensorLiveData(SensorType.ACCELEROMETER);
      LiveDataObserver.observeUntilCleared(this, sensorData, new LiveDataObserver(16, new ActionDispatcher(this, 16)));
   }

   /** The start button: calibrated when the device has an accelerometer. */
   public final void calibrate() {
      // The device is checked for an accelerometer on each tap, not once when the view model is
      // created.
      SensorCalibrationHelper.calibrate(repository, sensorValue, calibrationState, SensorType.ACCELEROMETER,
            SensorCalibrationHelper.hasSensors(context, Sensor.TYPE_ACCELEROMETER));
   }
}
