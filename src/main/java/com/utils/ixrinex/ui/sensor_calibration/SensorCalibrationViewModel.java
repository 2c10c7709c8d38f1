package com.utils.ixrinex.ui.sensor_calibration;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ui.callbacks.ActionDispatcher;

import com.utils.ixrinex.data.models.SensorModel;

import helpers.LiveDataObserver;

import java.util.List;

import repository.AppSectionRepository;

import types.SensorType;

/**
 * The sensor list: every row of the sensors table. A SensorType without a row gets one, not yet
 * calibrated, so that each sensor is listed.
 */
public final class SensorCalibrationViewModel extends ViewModel {
   public final AppSectionRepository repository;
   public final MutableLiveData sensorList;

   public SensorCalibrationViewModel(AppSectionRepository repo, Context context) {
      this.repository = repo;
      this.sensorList = new MutableLiveData<>();
      LiveDataObserver.observeUntilCleared(this, repo.getSensorData(), new LiveDataObserver(14, new ActionDispatcher(this, 14)));
      this.sensorList.observeForever(value -> addMissingSensors((List) value));
   }

   /** Saves a new row for each SensorType the list lacks. */
   public final void addMissingSensors(List list) {
      for (SensorType type : SensorType.values()) {
         boolean found = false;
         for (Object row : list) {
            if (type.name().equals(((SensorModel) row).sensor)) {
               found = true;
               break;
            }
         }
         if (!found) {
            SensorCalibrationHelper.save(repository, new SensorModel(type.name(), null, null, null));
         }
      }
   }
}
