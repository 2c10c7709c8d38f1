package sensors;

import gyroscope.GyroscopeCallback;

import tools.GyroscopeHelper;

/** The gyroscope screen that receives the readings, and the start of those readings. */
public final class GyroscopeSensorHolder {
  public static GyroscopeCallback callback;

  private GyroscopeSensorHolder() {
  }

  public static void register() {
    GyroscopeHelper.instance.register();
  }
}
