/*
 * A lookup array sized to the FeatureType enum and filled once in the static initializer, turning
 * a feature's ordinal into a switch case number. Each index is computed with ordinal(), so
 * reordering the enum keeps the mapping correct.
 */
package splashscreen;

import types.FeatureType;

/** Switch table of SplashFragment's routing: FeatureType ordinal to case number (0 = no case). */
public final class SplashActionMapping {
    /**
     * FILE_MANGER is not assigned, so its entry stays at the array default of 0.
     */
    public static final int[] CASE_BY_ORDINAL = new int[FeatureType.values().length];

    static {
        CASE_BY_ORDINAL[FeatureType.ANTIVIRUS.ordinal()] = 1;
        CASE_BY_ORDINAL[FeatureType.JUNK.ordinal()] = 2;
        CASE_BY_ORDINAL[FeatureType.BATTERY_INFO.ordinal()] = 3;
        CASE_BY_ORDINAL[FeatureType.DEVICE_INFO.ordinal()] = 4;
        CASE_BY_ORDINAL[FeatureType.DEVICE_MEMORY.ordinal()] = 5;
        CASE_BY_ORDINAL[FeatureType.APP_MONITORING.ordinal()] = 6;
        CASE_BY_ORDINAL[FeatureType.WIFI_INFO.ordinal()] = 7;
        CASE_BY_ORDINAL[FeatureType.SENSORS_CALIBRATION.ordinal()] = 8;
    }

    private SplashActionMapping() {
    }
}
