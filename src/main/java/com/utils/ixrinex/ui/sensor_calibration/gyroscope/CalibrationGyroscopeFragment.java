/*
 * Runs the gyroscope calibration screen and loops a bundled video while it is shown. onCreateView
 * inflates the layout, gets a view model scoped to this fragment and an activity-scoped
 * MainViewModel, and pads the root by the insets. onViewCreated starts the player, starts the
 * shared GyroscopeHelper with the gravity sensor, sets the callback in GyroscopeSensorHolder,
 * registers, wires the start button and observes calibrationState. Later, onResume rebuilds the
 * player setup and registers again, onPause stops the player, onStop stops GyroscopeHelper, and
 * onDestroyView releases the player and clears the callback. Navigation works as on the compass
 * screen.
 */
package com.utils.ixrinex.ui.sensor_calibration.gyroscope;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import clicks.ScreenClickListener;
import androidx.navigation.fragment.FragmentKt;

import bindings.FragmentCalibrationGyroscopeBinding;

import app.ui.callbacks.ActionDispatcher;

import com.utils.ixrinex.R;
import com.utils.ixrinex.data.models.SensorModel;
import com.utils.ixrinex.ui.MainViewModel;

import helpers.WindowInsetsHelper;

import gyroscope.GyroscopeCallback;
import common.BaseFragment;

import helpers.DataBindingInflater;
import helpers.LiveDataObserver;

import java.util.List;

import sensors.GyroscopeSensorHolder;

import tools.GyroscopeHelper;

import types.SensorType;

public final class CalibrationGyroscopeFragment extends BaseFragment {
  public CalibrationGyroscopeViewModel viewModel;
  public MainViewModel mainViewModel;
  public FragmentCalibrationGyroscopeBinding binding;
  /**
   * Created lazily by initPlayer and released and set to null in onDestroyView, so it is null
   * before the first call and after the view goes.
   */
  public ExoPlayer player;
  public CalibrationGyroscopeFragment() {
  }

  /**
   * A null sensor leads to the result screen. Each SensorType has its destination, and a name
   * with no matching SensorType makes valueOf throw.
   */
  public final void onSensorSelected(SensorModel sensor) {
     if (sensor != null) {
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
        this.navigateToResult();
     }
  }

  /**
   * An empty sensors list leads to successLastFragment, and a null or non-empty list leads to
   * calibrationSuccessFragment; any exception is printed and the screen stays.
   */
  public final void navigateToResult() {
     try {
        List value = (List) this.mainViewModel.sensors.getValue();
        if (value != null && value.isEmpty()) {
           FragmentKt.findNavController(this).navigate(R.id.successLastFragment);
        } else {
           FragmentKt.findNavController(this).navigate(R.id.calibrationSuccessFragment);
        }
     } catch (Exception e) {
        e.printStackTrace();
     }
  }

  public final void initPlayer() {
     Context context = this.requireContext();
     Resources res = context.getResources();
     Uri uri = Uri.parse("android.resource://" + res.getResourcePackageName(R.raw.wrap) + "/"
           + res.getResourceTypeName(R.raw.wrap) + "/" + res.getResourceEntryName(R.raw.wrap));
     MediaItem mediaItem = MediaItem.fromUri(uri);
     // initPlayer runs from both onViewCreated and onResume, so this check reuses the existing
     // player instead of replacing it without a release.
     if (this.player == null) {
        this.player = new ExoPlayer.Builder(this.requireContext()).build();
     }

     PlayerView playerView = this.binding.playerLayout.playerView;
     playerView.setPlayer(this.player);
     this.player.setMediaItem(mediaItem);
     // REPEAT_MODE_ALL restarts the single item when it ends, and play-when-ready starts playback
     // as soon as preparation completes.
     this.player.setRepeatMode(Player.REPEAT_MODE_ALL);
     this.player.setPlayWhenReady(true);
     // onPause calls stop, which leaves the player idle, so the prepare in the next onResume is
     // what lets it play again.
     this.player.prepare();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (FragmentCalibrationGyroscopeBinding) DataBindingInflater.inflate(inflater, "inflater", inflater,
        R.layout.fragment_calibration_gyroscope, container, false, "inflate(...)");
    viewModel = new ViewModelProvider(this).get(CalibrationGyroscopeViewModel.class);
    FragmentActivity activity = this.requireActivity();
    this.mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
    binding.setLifecycleOwner(this);
    WindowInsetsHelper.setupEdgeToEdge(this.requireActivity());
    View root = binding.getRoot();
    int topInset = WindowInsetsHelper.getTopInset(this.requireActivity());
    root.setPadding(0, topInset, 0, WindowInsetsHelper.getBottomInset(this.requireActivity()));
    return binding.getRoot();
  }

   @Override
   public final void onPause() {
      super.onPause();
      if (this.player != null) {
         // The player is stopped rather than released, so initPlayer can reuse the same instance
         // on resume.
         this.player.stop();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      this.initPlayer();
      GyroscopeSensorHolder.register();
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Stops the shared helper instance that onViewCreated started.
      GyroscopeHelper.instance.stop();
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // The player and the holder's callback go with the view; onViewCreated makes both anew.
      if (this.player != null) {
         // release frees the player's resources; setting the field to null makes the next
         // initPlayer build a new one.
         this.player.release();
         this.player = null;
      }
      GyroscopeSensorHolder.callback = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.initPlayer();
      Context context = this.requireContext();
      // The helper is started with TYPE_GRAVITY as its sensor type, not TYPE_GYROSCOPE.
      GyroscopeHelper.instance.start(context, Sensor.TYPE_GRAVITY);
      GyroscopeSensorHolder.callback = new GyroscopeCallback(this);
      GyroscopeSensorHolder.register();
      ScreenClickListener clickListener = new ScreenClickListener(this, 26);
      this.binding.startButton.setOnClickListener(clickListener);
      LiveData calibrationState = this.viewModel.calibrationState;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      ActionDispatcher dispatcher = new ActionDispatcher(this, 19);
      // Bound to the view's lifecycle, so the observer ends with the view and is added again when
      // onViewCreated runs.
      calibrationState.observe(viewLifecycleOwner, new LiveDataObserver(21, dispatcher));
   }
}
