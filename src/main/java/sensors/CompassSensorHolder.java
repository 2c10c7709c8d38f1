package sensors;

import compass.CompassCallback;

/** The compass screen's shared sensor listener and its heading callback. */
public final class CompassSensorHolder {
    /** The heading callback CompassSensorListener reports to. */
    public static CompassCallback callback;
    /** The listener the compass screen registers in onResume and unregisters in onStop. */
    public static CompassSensorListener listener;

    private CompassSensorHolder() {
    }
}
