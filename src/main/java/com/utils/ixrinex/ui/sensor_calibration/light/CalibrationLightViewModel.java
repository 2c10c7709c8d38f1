/*
 * Holds the light sensor's database row and the result of the start action. The constructor
 * subscribes to the repository's LIGHT LiveData until the view model is cleared. calibrate passes
 * sensorValue to SensorCalibrationHelper.calibrate, which marks the row calibrated or failed
 * depending on whether the device has a light sensor, saves it and posts it as calibrationState.
 */
package com.utils.ixrinex.ui.sensor_calibration.light;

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

/** Light sensor calibration: the sensor's row from the database and the result of the start action. */
public final class CalibrationLightViewModel extends ViewModel {
   public final AppSectionRepository repository;
   public final Context context;
   /**
    * Untyped: the helper casts its value to SensorModel, and a null value gives a fresh LIGHT row.
    */
   public final MutableLiveData sensorValue;
   public final MutableLiveData calibrationState;

   public CalibrationLightViewModel(AppSectionRepository repo, Context context) {
      // Used only by the hasSensors lookup.
      this.repository = repo;
      this.context = context;
      this.sensorValue = new MutableLiveData<>();
      this.calibrationState = new MutableLiveData<>();
      LiveData sensorData = repo.getSensorLiveData(SensorType.LIGHT);
      LiveDataObserver.observeUntilCleared(this, sensorData, new LiveDataObserver(22, new ActionDispatcher(this, 22)));
   }

   /** The start button: calibrated when the device has a light sensor. */
   public final void calibrate() {
      // Whether the device has a light sensor is checked on each tap.
      SensorCalibrationHelper.calibrate(repository, sensorValue, calibrationState, SensorType.LIGHT,
            SensorCalibrationHelper.hasSensors(context, Sensor.TYPE_LIGHT));
   }
}
