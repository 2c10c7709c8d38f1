/*
 * Keeps the touch-screen calibration state. The constructor subscribes to the TOUCH_SCREEN sensor
 * row. calibrate() passes the repository, both live values and the type to SensorCalibrationHelper
 * with a constant true, and CalibrationTouchScreenFragment observes calibrationState to move on.
 */
package com.utils.ixrinex.ui.sensor_calibration.touch_screen;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import calibration.MultiFunctionLambda;
import com.utils.ixrinex.ui.sensor_calibration.SensorCalibrationHelper;

import helpers.LiveDataObserver;

import repository.AppSectionRepository;

import types.SensorType;

/** Touch screen calibration: the sensor's row from the database and the result of the start action. */
public final class CalibrationTouchScreenViewModel extends ViewModel {
   public final AppSectionRepository repository;
   public final Context context;
   /**
    * Takes the same argument position in calibrate() that sensorValue takes in the other
    * calibration view models.
    */
   public final MutableLiveData currentSensor;
   public final MutableLiveData calibrationState;

   public CalibrationTouchScreenViewModel(AppSectionRepository repo, Context context) {
      this.repository = repo;
      this.context = context;
      this.currentSensor = new MutableLiveData<>();
      this.calibrationState = new MutableLiveData<>();
      LiveData sensorData = repo.getSensorLiveData(SensorType.TOUCH_SCREEN);
      // Subscribed in the constructor and kept until the view model is cleared.
      LiveDataObserver.observeUntilCleared(this, sensorData, new LiveDataObserver(2, new MultiFunctionLambda(this, 2)));
   }

   /** The start button: the screen is always there. */
   public final void calibrate() {
      // A constant true, so no hardware lookup is made, unlike the proximity and step view models.
      SensorCalibrationHelper.calibrate(repository, currentSensor, calibrationState, SensorType.TOUCH_SCREEN,
            true);
   }
}
