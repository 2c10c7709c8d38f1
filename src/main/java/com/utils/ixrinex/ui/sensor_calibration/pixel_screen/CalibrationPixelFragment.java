package com.utils.ixrinex.ui.sensor_calibration.pixel_screen;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.ActionDispatcher;
import bindings.FragmentCalibrationPixelScreenBinding;
import com.utils.ixrinex.data.models.SensorModel;
import com.utils.ixrinex.ui.MainViewModel;
import com.utils.ixrinex.ui.sensor_calibration.SensorCalibrationHelper;
import common.BaseFragment;
import helpers.LiveDataObserver;

/**
 * Pixel screen calibration screen. A tap on the test area shows the next plain colour, so that
 * dead or stuck pixels stand out; the start button calibrates the screen.
 */
public final class CalibrationPixelFragment extends BaseFragment {
  public CalibrationPixelViewModel viewModel;
  public MainViewModel mainViewModel;
  public FragmentCalibrationPixelScreenBinding binding;
  public static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK};
  public int colorIndex;

  public CalibrationPixelFragment() {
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
    binding = FragmentCalibrationPixelScreenBinding.inflate(inflater, container, false);
    viewModel = new ViewModelProvider(this).get(CalibrationPixelViewModel.class);
    mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    binding.setLifecycleOwner(this);
    SensorCalibrationHelper.setupScreen(this, binding.getRoot());
    return binding.getRoot();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.pixelView.setOnClickListener(v -> {
      colorIndex = (colorIndex + 1) % COLORS.length;
      v.setBackgroundColor(COLORS[colorIndex]);
    });
    binding.startButton.setOnClickListener(v -> viewModel.calibrate());
    viewModel.calibrationState.observe(getViewLifecycleOwner(), new LiveDataObserver(23, new ActionDispatcher(this, 23)));
  }
}
