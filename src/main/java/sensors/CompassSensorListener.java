/*
 * Keeps the latest accelerometer and magnetometer vectors. On every sensor event, once both have
 * arrived, it builds a rotation matrix, takes the azimuth and hands it in degrees to the static
 * callback. The constructor only looks up the two sensors; registering this listener with them
 * happens elsewhere.
 */
package sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;


import compass.CompassCallback;

/**
 * Accelerometer and magnetometer readings turned into a compass heading, which goes to the
 * callback held in CompassSensorHolder.callback.
 */
public final class CompassSensorListener implements SensorEventListener {
  public final SensorManager sensorManager;
  public final Sensor accelerometer;
  public final Sensor magnetometer;
  /**
   * Each event overwrites only its own sensor's array, so a heading pairs the newest reading of
   * one sensor with the last reading of the other.
   */
  private final float[] gravity = new float[3];
  private final float[] geomagnetic = new float[3];
  /**
   * These flags stay true once set, so after the first reading of each sensor, every event can
   * produce a heading.
   */
  private boolean hasGravity;
  private boolean hasGeomagnetic;

  public CompassSensorListener(Context context) {
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    // getDefaultSensor returns null on devices without that sensor.
    accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
      System.arraycopy(event.values, 0, gravity, 0, 3);
      hasGravity = true;
    } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
      System.arraycopy(event.values, 0, geomagnetic, 0, 3);
      hasGeomagnetic = true;
    }
    float[] rotation = new float[9];
    // Needs one reading of each sensor; false while the device is in free fall.
    if (!hasGravity || !hasGeomagnetic || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
      return;
    }
    // orientation[0] is the azimuth in radians, from -π to π.
    float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
    // Adding 360 before the modulo maps negative angles into 0..360. Example: -90 becomes 270,
    // while 90 gives 450 % 360 = 90.
    float degrees = ((float) Math.toDegrees(orientation[0]) + 360f) % 360f;
    // Reading the static field once means the null check and the call see the same callback.
    CompassCallback callback = CompassSensorHolder.callback;
    if (callback != null) {
      callback.onHeading(degrees);
    }
  }

  /**
   * Accuracy changes are ignored; headings are computed whatever accuracy the sensors report.
   */
  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }
}
