/*
 * Runs the intermediate success screen. onViewCreated loads the success animation, attaches an end
 * listener that calls next(), and posts ActionRunnable so it runs once the view is attached.
 * next() reads the pending sensors from the activity-scoped MainViewModel and opens either the
 * first pending sensor's screen or the final result. It first checks that navigation still stands
 * on this screen. rewardedState is also observed for as long as the view lives.
 */
package com.utils.ixrinex.ui.sensor_calibration.success;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import app.dispatch.ActionRunnable;
import app.ui.callbacks.ActionDispatcher;

import bindings.FragmentCalibrationSuccessBinding;

import com.utils.ixrinex.R;
import com.utils.ixrinex.data.models.SensorModel;
import com.utils.ixrinex.ui.MainViewModel;
import com.utils.ixrinex.ui.sensor_calibration.SensorCalibrationHelper;

import common.BaseFragment;

import helpers.LiveDataObserver;

import java.util.List;

/**
 * Shown after a sensor is calibrated while others are pending: the animation plays (ActionRunnable
 * kind 26), then the next pending sensor's screen opens.
 */
public final class CalibrationSuccessFragment extends BaseFragment {
  public CalibrationSuccessViewModel viewModel;
  /**
   * Activity-scoped and shared with the calibration screens; next() reads its sensors list.
   */
  public MainViewModel mainViewModel;
  public FragmentCalibrationSuccessBinding binding;

  public CalibrationSuccessFragment() {
  }

  /** Opens the first pending sensor, or the final result when none is left. */
  public final void next() {
    // The current destination can be null, for example before a graph is set. Both null and any
    // other screen stop here.
    NavDestination currentDestination = FragmentKt.findNavController(this).getCurrentDestination();
    // This guard makes a late or repeated call navigate nowhere once navigation has already left
    // this screen.
    if (currentDestination == null || currentDestination.getId() != R.id.calibrationSuccessFragment) {
      return;
    }
    // Raw cast: the list is read as untyped, and its elements are cast to SensorModel only when
    // used.
    List pending = (List) mainViewModel.sensors.getValue();
    // A list not loaded yet (null) is treated like an empty one, so both lead to the final result
    // screen.
    if (pending == null || pending.isEmpty()) {
      FragmentKt.findNavController(this).navigate(R.id.successLastFragment);
    } else {
      // With pending [A, B], only A is opened here; B stays in the list for a later pass.
      SensorCalibrationHelper.onSensorSelected(this, mainViewModel, (SensorModel) pending.get(0));
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentCalibrationSuccessBinding.inflate(inflater, container, false);
    viewModel = new ViewModelProvider(this).get(CalibrationSuccessViewModel.class);
    mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    binding.setLifecycleOwner(this);
    SensorCalibrationHelper.setupScreen(this, binding.getRoot());
    return binding.getRoot();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // R.raw.calibration_success is loaded anew on each view creation, and its listener below
    // belongs to this view's animation.
    binding.animationView.setAnimation(R.raw.calibration_success);
    binding.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // The end callback can arrive after the fragment is detached or its view destroyed. next()
        // then would have no NavController to find, so it runs only while the fragment is attached
        // and has a view.
        if (isAdded() && getView() != null) {
          next();
        }
      }
    });
    // View.post defers the runnable until the view is attached and the current main-thread work
    // has finished.
    view.post(new ActionRunnable(this, 26));
    // Observed with the view lifecycle, so the observer is removed along with the view.
    mainViewModel.rewardedState.observe(getViewLifecycleOwner(), new LiveDataObserver(29, new ActionDispatcher(this, 29)));
  }
}
