/*
 * Holds the pixel-screen calibration state for one screen. The constructor subscribes to the PIXEL
 * sensor row from the repository as soon as the view model exists. calibrate() hands the
 * repository, both live values and the PIXEL type to SensorCalibrationHelper, and a screen reads
 * the outcome from calibrationState.
 */
package com.utils.ixrinex.ui.sensor_calibration.pixel_screen;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ui.callbacks.ActionDispatcher;
import com.utils.ixrinex.ui.sensor_calibration.SensorCalibrationHelper;

import helpers.LiveDataObserver;

import repository.AppSectionRepository;

import types.SensorType;

/** Pixel screen calibration: the sensor's row from the database and the result of the start action. */
public final class CalibrationPixelViewModel extends ViewModel {
   public final AppSectionRepository repository;
   public final Context context;
   /**
    * Both live values start empty; calibrate() passes them to the helper together, in this order.
    */
   public final MutableLiveData sensorValue;
   public final MutableLiveData calibrationState;

   public CalibrationPixelViewModel(AppSectionRepository repo, Context context) {
      this.repository = repo;
      this.context = context;
      this.sensorValue = new MutableLiveData<>();
      this.calibrationState = new MutableLiveData<>();
      // The subscription is made in the constructor, so the row is requested before any click can
      // reach calibrate().
      LiveData sensorData = repo.getSensorLiveData(SensorType.PIXEL);
      LiveDataObserver.observeUntilCleared(this, sensorData, new LiveDataObserver(24, new ActionDispatcher(this, 24)));
   }

   /** The start button: the screen is always there. */
   public final void calibrate() {
      // The last argument is a constant true, where the proximity and step view models pass a
      // hasSensors result, so no hardware lookup is made here.
      SensorCalibrationHelper.calibrate(repository, sensorValue, calibrationState, SensorType.PIXEL,
            true);
   }
}
