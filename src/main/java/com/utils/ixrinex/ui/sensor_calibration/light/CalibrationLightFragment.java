/*
 * Light sensor calibration screen. SensorScreenFragment does the live listening and the navigation
 * to the next screen; this class supplies the layout, the lux text format and the light sensor
 * type. The start button calls the view model's calibrate, and its calibrationState is observed
 * for the view's lifetime.
 */
package com.utils.ixrinex.ui.sensor_calibration.light;

import android.hardware.Sensor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.ActionDispatcher;
import bindings.FragmentCalibrationLightBinding;
import com.utils.ixrinex.ui.MainViewModel;
import com.utils.ixrinex.ui.sensor_calibration.SensorCalibrationHelper;
import com.utils.ixrinex.ui.sensor_calibration.SensorScreenFragment;
import helpers.LiveDataObserver;

import java.util.Locale;

/**
 * Light sensor calibration screen. It shows the live illuminance while visible; the start button
 * calibrates the sensor and the calibrationState observer opens the next screen.
 */
public final class CalibrationLightFragment extends SensorScreenFragment {
  public CalibrationLightViewModel viewModel;
  public FragmentCalibrationLightBinding binding;

  public CalibrationLightFragment() {
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentCalibrationLightBinding.inflate(inflater, container, false);
    viewModel = new ViewModelProvider(this).get(CalibrationLightViewModel.class);
    // Activity-scoped, so navigation sees the pending list that the sensor list screen stored.
    mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    binding.setLifecycleOwner(this);
    SensorCalibrationHelper.setupScreen(this, binding.getRoot());
    return binding.getRoot();
  }

  @Override
  protected final String format(float[] values) {
    // Only the first value is shown, since light events carry the illuminance there; it is rounded
    // to a whole number, so 123.6 shows as "124 lx".
    return String.format(Locale.US, "%.0f lx", values[0]);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must run in onViewCreated, before onResume, so the inherited registration finds the sensor,
    // or the no-sensor text is shown.
    listen(Sensor.TYPE_LIGHT, binding.valueText);
    binding.startButton.setOnClickListener(v -> viewModel.calibrate());
    // Bound to the view's lifecycle, so the observer stops when the view is destroyed.
    viewModel.calibrationState.observe(getViewLifecycleOwner(), new LiveDataObserver(21, new ActionDispatcher(this, 21)));
  }
}
