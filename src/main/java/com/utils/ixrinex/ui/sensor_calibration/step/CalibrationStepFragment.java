/*
 * Drives the step counter calibration screen in the same shape as the proximity screen. The
 * difference is that the start button defers calibrate() through a posted ActionRunnable instead
 * of calling it directly. onCreateView builds the binding and both view models. onViewCreated
 * starts the TYPE_STEP_COUNTER readout and observes calibrationState. onStepSelected and
 * onStepDone forward to the inherited onSensorSelected and navigateToResult and add no logic.
 */
package com.utils.ixrinex.ui.sensor_calibration.step;

import android.hardware.Sensor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.dispatch.ActionRunnable;
import app.ui.callbacks.ActionDispatcher;
import bindings.FragmentCalibrationStepBinding;
import com.utils.ixrinex.data.models.SensorModel;
import com.utils.ixrinex.ui.MainViewModel;
import com.utils.ixrinex.ui.sensor_calibration.SensorCalibrationHelper;
import com.utils.ixrinex.ui.sensor_calibration.SensorScreenFragment;
import helpers.LiveDataObserver;

import java.util.Locale;

/**
 * Step counter calibration screen. It shows the step count while visible; the start button posts
 * ActionRunnable kind 25, which calls proceed().
 */
public final class CalibrationStepFragment extends SensorScreenFragment {
  public CalibrationStepViewModel viewModel;
  public FragmentCalibrationStepBinding binding;

  public CalibrationStepFragment() {
  }

  /** The step screen's names for onSensorSelected and navigateToResult. */
  public final void onStepSelected(SensorModel sensor) {
    onSensorSelected(sensor);
  }

  public final void onStepDone() {
    navigateToResult();
  }

  /** The start action, run from ActionRunnable kind 25. */
  public final void proceed() {
    // Reads viewModel when called, so it needs onCreateView to have run first.
    viewModel.calibrate();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentCalibrationStepBinding.inflate(inflater, container, false);
    // Fragment-scoped, so each step screen instance keeps its own calibration state across
    // configuration changes.
    viewModel = new ViewModelProvider(this).get(CalibrationStepViewModel.class);
    mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    binding.setLifecycleOwner(this);
    SensorCalibrationHelper.setupScreen(this, binding.getRoot());
    return binding.getRoot();
  }

  @Override
  protected final String format(float[] values) {
    // "%.0f" rounds to a whole number: 1234.0 gives "1234". Locale.US keeps ASCII digits in every
    // device language, and only values[0] is used.
    return String.format(Locale.US, "%.0f", values[0]);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The live readout listens to TYPE_STEP_COUNTER only, although the view model's check also
    // accepts a step detector.
    listen(Sensor.TYPE_STEP_COUNTER, binding.valueText);
    // View.post queues the runnable on the main thread's message queue, so it runs after this
    // click handler returns rather than inside it.
    binding.startButton.setOnClickListener(v -> v.post(new ActionRunnable(this, 25)));
    // Tied to the view lifecycle: the observer goes away with the view, and a new view receives
    // the latest state again.
    viewModel.calibrationState.observe(getViewLifecycleOwner(), new LiveDataObserver(27, new ActionDispatcher(this, 27)));
  }
}
