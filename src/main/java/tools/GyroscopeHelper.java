package tools;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import gyroscope.GyroscopeCallback;

import sensors.GyroscopeSensorHolder;

/**
 * Listens to one sensor for the gyroscope screen: start picks the sensor (a Sensor.TYPE_ value),
 * register begins the readings, which go to GyroscopeSensorHolder.callback, and stop ends them.
 */
public final class GyroscopeHelper implements SensorEventListener {
  public static final GyroscopeHelper instance = new GyroscopeHelper();
  public SensorManager sensorManager;
  public Sensor sensor;
  public boolean registered;

  private GyroscopeHelper() {
  }

  public final void start(Context context, int sensorType) {
    stop();
    sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
    sensor = sensorManager.getDefaultSensor(sensorType);
  }

  /** Skipped before start, when the device has no such sensor, or when already listening. */
  public final void register() {
    if (sensor != null && !registered) {
      registered = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }
  }

  public final void stop() {
    if (sensorManager != null) {
      sensorManager.unregisterListener(this);
    }
    registered = false;
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    GyroscopeCallback callback = GyroscopeSensorHolder.callback;
    if (callback != null) {
      callback.onValues(event.values);
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }
}
