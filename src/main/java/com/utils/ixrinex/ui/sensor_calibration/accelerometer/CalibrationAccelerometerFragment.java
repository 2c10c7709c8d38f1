/*
 * Accelerometer calibration screen. SensorScreenFragment does the live listening and the
 * navigation to the next screen; this class supplies the layout, the text format of a reading and
 * the accelerometer type. The start button calls the view model's calibrate, and the view model's
 * calibrationState is observed while the view exists.
 */
package com.utils.ixrinex.ui.sensor_calibration.accelerometer;

import android.hardware.Sensor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.ActionDispatcher;
import bindings.FragmentCalibrationAccelerometerBinding;
import com.utils.ixrinex.ui.MainViewModel;
import com.utils.ixrinex.ui.sensor_calibration.SensorCalibrationHelper;
import com.utils.ixrinex.ui.sensor_calibration.SensorScreenFragment;
import helpers.LiveDataObserver;

import java.util.Locale;

/**
 * Accelerometer calibration screen. It shows the live acceleration while visible; the start button
 * calibrates the sensor and the calibrationState observer opens the next screen.
 */
public final class CalibrationAccelerometerFragment extends SensorScreenFragment {
  public CalibrationAccelerometerViewModel viewModel;
  public FragmentCalibrationAccelerometerBinding binding;

  public CalibrationAccelerometerFragment() {
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentCalibrationAccelerometerBinding.inflate(inflater, container, false);
    viewModel = new ViewModelProvider(this).get(CalibrationAccelerometerViewModel.class);
    // Activity-scoped, so the inherited navigation methods see the pending list that the sensor
    // list screen stored.
    mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    binding.setLifecycleOwner(this);
    SensorCalibrationHelper.setupScreen(this, binding.getRoot());
    return binding.getRoot();
  }

  @Override
  protected final String format(float[] values) {
    // Locale.US keeps a decimal point on every device. Readings 0.1234, 9.81 and -0.5 show as "X
    // 0.12   Y 9.81   Z -0.50".
    return String.format(Locale.US, "X %.2f   Y %.2f   Z %.2f", values[0], values[1], values[2]);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // listen sets the sensor here, in onViewCreated, which runs before onResume, so onResume
    // already knows whether to register.
    listen(Sensor.TYPE_ACCELEROMETER, binding.valueText);
    binding.startButton.setOnClickListener(v -> viewModel.calibrate());
    // Bound to the view's lifecycle, so the observer goes away when the view is destroyed.
    viewModel.calibrationState.observe(getViewLifecycleOwner(), new LiveDataObserver(15, new ActionDispatcher(this, 15)));
  }
}
