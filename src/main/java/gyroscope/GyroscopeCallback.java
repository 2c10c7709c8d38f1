/*
 * Formats the first three gyroscope values as X, Y and Z with two decimals into the calibration
 * screen's text view. It does nothing while the fragment has no binding or when fewer than three
 * values arrive.
 */
package gyroscope;

import com.utils.ixrinex.ui.sensor_calibration.gyroscope.CalibrationGyroscopeFragment;

import java.util.Locale;

/** Shows the readings that GyroscopeHelper delivers on the gyroscope calibration screen. */
public final class GyroscopeCallback {
  public final CalibrationGyroscopeFragment fragment;

  public GyroscopeCallback(CalibrationGyroscopeFragment fragment) {
    this.fragment = fragment;
  }

  public final void onValues(float[] values) {
    if (fragment.binding == null || values.length < 3) {
      return;
    }
    // Locale.US keeps a dot as the decimal separator; for example, {0.1234, -1.5, 0} shows as "X
    // 0.12   Y -1.50   Z 0.00".
    fragment.binding.valueText.setText(
        String.format(Locale.US, "X %.2f   Y %.2f   Z %.2f", values[0], values[1], values[2]));
  }
}
