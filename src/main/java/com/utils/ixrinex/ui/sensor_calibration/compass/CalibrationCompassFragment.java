/*
 * Runs the compass calibration screen, where sensor readings arrive through a listener stored in
 * static CompassSensorHolder fields. onCreateView inflates the layout, gets a view model scoped to
 * this fragment and a MainViewModel scoped to the activity, and pads the root by the window
 * insets. onViewCreated then builds a new listener for the accelerometer and magnetometer, stores
 * it with a callback in the holder, registers it, wires the start button and observes
 * calibrationState. onResume registers the stored listener again and onStop unregisters it.
 * onSensorSelected and navigateToResult choose the next screen.
 */
package com.utils.ixrinex.ui.sensor_calibration.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import clicks.ScreenClickListener;
import androidx.navigation.fragment.FragmentKt;

import bindings.FragmentCalibrationCompassBinding;

import app.ui.callbacks.ActionDispatcher;

import com.utils.ixrinex.R;
import com.utils.ixrinex.data.models.SensorModel;
import com.utils.ixrinex.ui.MainViewModel;

import compass.CompassCallback;
import common.BaseFragment;

import helpers.WindowInsetsHelper;

import helpers.DataBindingInflater;
import helpers.LiveDataObserver;

import java.util.List;

import sensors.CompassSensorHolder;
import sensors.CompassSensorListener;

import types.SensorType;

public final class CalibrationCompassFragment extends BaseFragment {
  /**
   * Set in onCreateView, so onViewCreated and navigateToResult must run after it.
   */
  public CalibrationCompassViewModel viewModel;
  /**
   * Taken from the activity's ViewModelProvider, so other fragments of the same activity get the
   * same instance and its sensors list.
   */
  public MainViewModel mainViewModel;
  public FragmentCalibrationCompassBinding binding;
  public CalibrationCompassFragment() {
  }

  /**
   * A null sensor means there is no next sensor, so the result screen is shown instead. A sensor
   * name that matches no SensorType constant makes valueOf throw.
   */
  public final void onSensorSelected(SensorModel sensor) {
    if (sensor != null) {
      // sensor.sensor must be a SensorType constant name; for example "GYROSCOPE" opens
      // calibrationGyroscopeFragment, and any constant with no case below falls to default and
      // stays here.
      switch (SensorType.valueOf(sensor.sensor)) {
        case ACCELEROMETER:
          FragmentKt.findNavController(this).navigate(R.id.calibrationAccelerometerFragment);
          break;
        case GYROSCOPE:
          FragmentKt.findNavController(this).navigate(R.id.calibrationGyroscopeFragment);
          break;
        case COMPASS:
          FragmentKt.findNavController(this).navigate(R.id.calibrationCompassFragment);
          break;
        case LIGHT:
          FragmentKt.findNavController(this).navigate(R.id.calibartionLightFragment);
          break;
        case PROXIMITY:
          FragmentKt.findNavController(this).navigate(R.id.calibrationProxomityFragment);
          break;
        case TOUCH_SCREEN:
          FragmentKt.findNavController(this).navigate(R.id.calibrationTouchScreenFragment);
          break;
        case PIXEL:
          FragmentKt.findNavController(this).navigate(R.id.calibrationPixelFragment);
          break;
        case STEP:
          FragmentKt.findNavController(this).navigate(R.id.calibrationStepFragment);
          break;
        default:
          break;
      }
    } else {
      navigateToResult();
    }
  }

  /**
   * An empty sensors list leads to successLastFragment, while a null list or one with items leads
   * to calibrationSuccessFragment. A failing cast or navigation is printed and swallowed, so the
   * user stays on this screen.
   */
  public final void navigateToResult() {
    try {
      List value = (List) mainViewModel.sensors.getValue();
      if (value != null && value.isEmpty()) {
        FragmentKt.findNavController(this).navigate(R.id.successLastFragment);
      } else {
        FragmentKt.findNavController(this).navigate(R.id.calibrationSuccessFragment);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment's container adds the returned view itself.
    binding = (FragmentCalibrationCompassBinding) DataBindingInflater.inflate(inflater, "inflater", inflater,
        R.layout.fragment_calibration_compass, container, false, "inflate(...)");
    viewModel = new ViewModelProvider(this).get(CalibrationCompassViewModel.class);
    FragmentActivity activity = requireActivity();
    mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
    binding.setLifecycleOwner(this);
    WindowInsetsHelper.setupEdgeToEdge(requireActivity());
    View root = binding.getRoot();
    int topInset = WindowInsetsHelper.getTopInset(requireActivity());
    // Top and bottom padding match the system bar insets, so content placed edge to edge is not
    // drawn under the bars.
    root.setPadding(0, topInset, 0, WindowInsetsHelper.getBottomInset(requireActivity()));
    return binding.getRoot();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The holder field is null until onViewCreated has run once, so nothing is registered before
    // that.
    CompassSensorListener listener = CompassSensorHolder.listener;
    if (listener != null) {
      SensorManager sensorManager = listener.sensorManager;
      Sensor accelerometer = listener.accelerometer;
      // A sensor the device lacks is null here, so each sensor is registered only if present.
      if (accelerometer != null) {
        sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI);
      }
      Sensor magnetometer = listener.magnetometer;
      if (magnetometer != null) {
        sensorManager.registerListener(listener, magnetometer, SensorManager.SENSOR_DELAY_UI);
      }
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
    CompassSensorListener listener = CompassSensorHolder.listener;
    if (listener != null) {
      // Unregistering the listener without naming a sensor removes it from both the accelerometer
      // and the magnetometer.
      listener.sensorManager.unregisterListener(listener);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Context context = requireContext();
    // A new listener is built on each view creation and replaces the one in
    // CompassSensorHolder.listener, which onResume and onStop read.
    CompassSensorListener listener = new CompassSensorListener(context);
    CompassSensorHolder.listener = listener;
    // The callback is built from this fragment and kept in a static field next to the listener.
    CompassSensorHolder.callback = new CompassCallback(this);
    SensorManager sensorManager = listener.sensorManager;
    Sensor accelerometer = listener.accelerometer;
    // As in onResume, a missing sensor is skipped rather than registered.
    if (accelerometer != null) {
      sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }
    Sensor magnetometer = listener.magnetometer;
    if (magnetometer != null) {
      sensorManager.registerListener(listener, magnetometer, SensorManager.SENSOR_DELAY_UI);
    }
    ScreenClickListener clickListener = new ScreenClickListener(this, 25);
    binding.startButton.setOnClickListener(clickListener);
    LiveData calibrationState = viewModel.calibrationState;
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    ActionDispatcher dispatcher = new ActionDispatcher(this, 17);
    // Bound to the view's lifecycle, so the observer stops with the view and a recreated view
    // attaches a fresh one.
    calibrationState.observe(viewLifecycleOwner, new LiveDataObserver(19, dispatcher));
  }
}
