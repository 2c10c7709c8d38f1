package com.utils.ixrinex.ui.sensor_calibration.proximity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.ActionDispatcher;
import bindings.FragmentCalibrationProxomityBinding;
import com.utils.ixrinex.R;
import com.utils.ixrinex.data.models.SensorModel;
import com.utils.ixrinex.ui.MainViewModel;
import com.utils.ixrinex.ui.sensor_calibration.SensorCalibrationHelper;
import common.BaseFragment;
import helpers.LiveDataObserver;

import java.util.Locale;

/**
 * Proximity sensor calibration screen. It shows the live distance while visible; the start button
 * calibrates the sensor and the calibrationState observer opens the next screen.
 */
public final class CalibrationProxomityFragment extends BaseFragment implements SensorEventListener {
  public CalibrationProxomityViewModel viewModel;
  public MainViewModel mainViewModel;
  public FragmentCalibrationProxomityBinding binding;
  public SensorManager sensorManager;
  public Sensor sensor;

  public CalibrationProxomityFragment() {
  }

  /** The next pending sensor's screen; null opens the result. */
  public final void onSensorSelected(SensorModel sensor) {
    SensorCalibrationHelper.onSensorSelected(this, mainViewModel, sensor);
  }

  /** The final result when nothing is pending, else the intermediate success screen. */
  public final void navigateToResult() {
    SensorCalibrationHelper.navigateToResult(this, mainViewModel);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentCalibrationProxomityBinding.inflate(inflater, container, false);
    viewModel = new ViewModelProvider(this).get(CalibrationProxomityViewModel.class);
    mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    binding.setLifecycleOwner(this);
    SensorCalibrationHelper.setupScreen(this, binding.getRoot());
    return binding.getRoot();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Skipped when the device has no such sensor.
    if (sensor != null) {
      sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    sensorManager.unregisterListener(this);
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    binding.valueText.setText(String.format(Locale.US, "%.1f cm", event.values[0]));
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    sensorManager = (SensorManager) requireContext().getSystemService(Context.SENSOR_SERVICE);
    sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    if (sensor == null) {
      binding.valueText.setText(R.string.calibration_no_sensor);
    }
    binding.startButton.setOnClickListener(v -> viewModel.calibrate());
    viewModel.calibrationState.observe(getViewLifecycleOwner(), new LiveDataObserver(25, new ActionDispatcher(this, 25)));
  }
}
