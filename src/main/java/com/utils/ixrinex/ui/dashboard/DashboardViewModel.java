/*
 * Holds the dashboard's state for data binding: two fixed cards for device info and antivirus, the
 * list of section models, the sensor list, an alert stream and a loading flag. dashboardItems is a
 * MediatorLiveData fed by the sensor and section LiveData, and a ViewModelAction runs whenever
 * either source changes. getSections combines the two sources by writing the number of sensors not
 * yet calibrated into the calibration section's alertCount. It then returns the section list.
 */
package com.utils.ixrinex.ui.dashboard;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.utils.ixrinex.R;
import com.utils.ixrinex.data.models.AppSectionModel;
import com.utils.ixrinex.data.models.SensorModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import tuples.CardInfo;

import repository.AppSectionRepository;

import home.ViewModelAction;

import helpers.LiveDataObserver;

public final class DashboardViewModel extends ViewModel {
  /**
   * The fragment reaches the section DAO and the sensor data through this repository.
   */
  public final AppSectionRepository repository;
  public final MutableLiveData deviceInfo;
  public final MutableLiveData antivirus;
  public final MutableLiveData sensors;
  public final MutableLiveData appSectionModels;
  public final MediatorLiveData dashboardItems;
  public final MutableLiveData loading;
  /**
   * The fragment observes this for the dashboard's view lifecycle.
   */
  public final MutableLiveData alert;

  public DashboardViewModel(AppSectionRepository repository, Context context) {
    this.repository = repository;
    this.deviceInfo = new MutableLiveData();
    this.antivirus = new MutableLiveData();
    this.sensors = new MutableLiveData();
    this.appSectionModels = new MutableLiveData();
    this.dashboardItems = new MediatorLiveData();
    this.loading = new MutableLiveData();
    this.alert = new MutableLiveData();
    this.deviceInfo.setValue(new CardInfo(Integer.valueOf(R.drawable.ic_main_device_info),
        context.getString(R.string.device_info), context.getString(R.string.device_info_desc)));
    this.antivirus.setValue(new CardInfo(Integer.valueOf(R.drawable.ic_main_antivirus),
        context.getString(R.string.antivirus), context.getString(R.string.antivirus_desc)));
    // MediatorLiveData observes its sources only while it has an active observer of its own, so
    // these handlers run only while the fragment's view is observing dashboardItems.
    this.dashboardItems.addSource(this.sensors, new LiveDataObserver(6,
        new ViewModelAction(this, 0)));
    this.dashboardItems.addSource(this.appSectionModels, new LiveDataObserver(6,
        new ViewModelAction(this, 1)));
  }

  // Stores the number of sensors not yet calibrated on the sensor calibration section
  public final List getSections() {
    // If no section list is set yet, nothing is updated and null is returned.
    List sections = (List) this.appSectionModels.getValue();
    if (sections != null) {
      AppSectionModel calibrationSection = null;
      for (Object section : sections) {
        // Only the first section named SENSORS_CALIBRATION receives the count.
        if (Objects.equals(((AppSectionModel) section).section, "SENSORS_CALIBRATION")) {
          calibrationSection = (AppSectionModel) section;
          break;
        }
      }
      if (calibrationSection != null) {
        List sensorList = (List) this.sensors.getValue();
        int size;
        if (sensorList != null) {
          ArrayList uncalibrated = new ArrayList<>();
          for (Object sensor : sensorList) {
            // A null isOk counts as uncalibrated. Example: flags TRUE, FALSE and null give a count
            // of 2.
            if (!Objects.equals(((SensorModel) sensor).isOk, Boolean.TRUE)) {
              uncalibrated.add(sensor);
            }
          }
          size = uncalibrated.size();
        } else {
          size = 0;
        }
        // The model is changed in place, so observers of appSectionModels are not notified by this
        // write. Because the count is never negative, it also replaces a -77 marker, which the
        // fragment would otherwise treat as a link to the about screen.
        calibrationSection.alertCount = size;
      }
    }
    return (List) this.appSectionModels.getValue();
  }
}
