/*
 * Keeps the proximity calibration state for CalibrationProxomityFragment. The constructor
 * subscribes to the PROXIMITY sensor row. calibrate() passes the repository, both live values, the
 * type and a hardware check to SensorCalibrationHelper, and the fragment observes calibrationState
 * for the outcome.
 */
package com.utils.ixrinex.ui.sensor_calibration.proximity;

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

/** Proximity sensor calibration: the sensor's row from the database and the result of the start action. */
public final class CalibrationProxomityViewModel extends ViewModel {
   public final AppSectionRepository repository;
   /**
    * Read only by calibrate(), for the hasSensors lookup.
    */
   public final Context context;
   public final MutableLiveData sensorValue;
   public final MutableLiveData calibrationState;

   public CalibrationProxomityViewModel(AppSectionRepository repo, Context context) {
      this.repository = repo;
      this.context = context;
      this.sensorValue = new MutableLiveData<>();
      this.calibrationState = new MutableLiveData<>();
      // Subscribed at construction for the view model's lifetime, before any calibrate() call.
      LiveData sensorData = repo.getSensorLiveData(SensorType.PROXIMITY);
      LiveDataObserver.observeUntilCleared(this, sensorData, new LiveDataObserver(26, new ActionDispatcher(this, 26)));
   }

   /** The start button: calibrated when the device has a proximity sensor. */
   public final void calibrate() {
      // hasSensors is evaluated anew on each click rather than cached at construction.
      SensorCalibrationHelper.calibrate(repository, sensorValue, calibrationState, SensorType.PROXIMITY,
            SensorCalibrationHelper.hasSensors(context, Sensor.TYPE_PROXIMITY));
   }
}
