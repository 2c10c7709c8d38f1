package compass;

import com.utils.ixrinex.ui.sensor_calibration.compass.CalibrationCompassFragment;

import java.util.Locale;

/** Shows the heading that CompassSensorListener reports on the compass calibration screen. */
public final class CompassCallback {
  public final CalibrationCompassFragment fragment;

  public CompassCallback(CalibrationCompassFragment fragment) {
    this.fragment = fragment;
  }

  /** degrees: azimuth clockwise from magnetic north, 0 to 360. */
  public final void onHeading(float degrees) {
    if (fragment.binding == null) {
      return;
    }
    fragment.binding.compassView.setRotation(-degrees);
    fragment.binding.valueText.setText(String.format(Locale.US, "%.0f°", degrees));
  }
}
