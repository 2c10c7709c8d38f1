package com.utils.ixrinex.ui.sensor_calibration.touch_screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import bindings.FragmentCalibrationTouchScreenBinding;
import com.utils.ixrinex.R;
import com.utils.ixrinex.data.models.SensorModel;
import com.utils.ixrinex.ui.MainViewModel;
import com.utils.ixrinex.ui.sensor_calibration.SensorCalibrationHelper;
import common.BaseFragment;
import helpers.LiveDataObserver;
import calibration.MultiFunctionLambda;

/**
 * Touch screen calibration screen. Touches on the test area are counted and their position shown;
 * the start button calibrates the screen and MultiFunctionLambda mode 1 opens the next screen.
 */
public final class CalibrationTouchScreenFragment extends BaseFragment {
  public CalibrationTouchScreenViewModel viewModel;
  public MainViewModel mainViewModel;
  public FragmentCalibrationTouchScreenBinding binding;
  public int touchCount;

  public CalibrationTouchScreenFragment() {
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
    binding = FragmentCalibrationTouchScreenBinding.inflate(inflater, container, false);
    viewModel = new ViewModelProvider(this).get(CalibrationTouchScreenViewModel.class);
    mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    binding.setLifecycleOwner(this);
    SensorCalibrationHelper.setupScreen(this, binding.getRoot());
    return binding.getRoot();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.touchArea.setOnTouchListener((v, event) -> {
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
        touchCount++;
      }
      binding.valueText.setText(getString(R.string.calibration_touch_value, touchCount,
          Math.round(event.getX()), Math.round(event.getY())));
      return true;
    });
    binding.startButton.setOnClickListener(v -> viewModel.calibrate());
    viewModel.calibrationState.observe(getViewLifecycleOwner(), new LiveDataObserver(1, new MultiFunctionLambda(this, 1)));
  }
}
