package com.utils.ixrinex.ui.sensor_calibration.success;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import repository.AppSectionRepository;

/** The intermediate success screen; it keeps no state of its own. */
public final class CalibrationSuccessViewModel extends ViewModel {
   public final AppSectionRepository repository;

   public CalibrationSuccessViewModel(AppSectionRepository repo, Context context) {
      this.repository = repo;
   }
}
