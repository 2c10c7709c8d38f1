/*
 * Holds the compass calibration state for its fragment in two LiveData fields, statusData and
 * calibrationState. The constructor observes the repository's compass LiveData for as long as this
 * view model lives. calibrate passes the repository, both LiveData fields, the COMPASS type and a
 * sensor check to SensorCalibrationHelper.
 */
package com.utils.ixrinex.ui.sensor_calibration.compass;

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

public final class CalibrationCompassViewModel extends ViewModel {
   public final AppSectionRepository repository;
   public final Context context;
   public final MutableLiveData statusData;
   /**
    * The fragment observes this field to react when calibration finishes.
    */
   public final MutableLiveData calibrationState;

   public CalibrationCompassViewModel(AppSectionRepository repo, Context context) {

       this.repository = repo;
      this.context = context;
      this.statusData = new MutableLiveData<>();
      this.calibrationState = new MutableLiveData<>();
       LiveData sensorData = repo.getSensorLiveData(SensorType.COMPASS);
      ActionDispatcher observer = new ActionDispatcher(this, 18);
      LiveDataObserver.observeUntilCleared(this, sensorData, new LiveDataObserver(20, observer));
   }

   /** The start button: calibrated when the device has the sensor. */
   public final void calibrate() {
      // The check names TYPE_ACCELEROMETER and TYPE_MAGNETIC_FIELD, the same two sensors the
      // fragment's listener registers for.
      SensorCalibrationHelper.calibrate(repository, statusData, calibrationState, SensorType.COMPASS,
            SensorCalibrationHelper.hasSensors(context, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD));
   }
}
