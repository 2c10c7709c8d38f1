package com.utils.ixrinex.ui.sensor_calibration;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.utils.ixrinex.R;
import com.utils.ixrinex.data.models.SensorModel;
import com.utils.ixrinex.ui.MainViewModel;

import common.BaseFragment;

/**
 * What the accelerometer, light, proximity and step screens share: the live reading of their
 * sensor while visible, and the way on to the next pending sensor or the result.
 */
public abstract class SensorScreenFragment extends BaseFragment implements SensorEventListener {
  public MainViewModel mainViewModel;
  public SensorManager sensorManager;
  public Sensor sensor;
  private TextView valueText;

  /** The next pending sensor's screen; null opens the result. */
  public final void onSensorSelected(SensorModel sensor) {
    SensorCalibrationHelper.onSensorSelected(this, mainViewModel, sensor);
  }

  /** The final result when nothing is pending, else the intermediate success screen. */
  public final void navigateToResult() {
    SensorCalibrationHelper.navigateToResult(this, mainViewModel);
  }

  /** The reading as the screen shows it. */
  protected abstract String format(float[] values);

  /** Reads the sensor of this type into valueText while the screen shows; says so when there is none. */
  protected final void listen(int type, TextView valueText) {
    this.valueText = valueText;
    sensorManager = (SensorManager) requireContext().getSystemService(Context.SENSOR_SERVICE);
    sensor = sensorManager.getDefaultSensor(type);
    if (sensor == null) {
      valueText.setText(R.string.calibration_no_sensor);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Skipped when the device has no such sensor.
    if (sensor != null) {
      sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    sensorManager.unregisterListener(this);
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    valueText.setText(format(event.values));
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
  }
}
