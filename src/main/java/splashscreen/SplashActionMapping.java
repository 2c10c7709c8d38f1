package splashscreen;

import types.FeatureType;

/** Switch table of SplashFragment's routing: FeatureType ordinal to case number (0 = no case). */
public final class SplashActionMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[FeatureType.values().length];

    static {
        $EnumSwitchMapping$0[FeatureType.ANTIVIRUS.ordinal()] = 1;
        $EnumSwitchMapping$0[FeatureType.JUNK.ordinal()] = 2;
        $EnumSwitchMapping$0[FeatureType.BATTERY_INFO.ordinal()] = 3;
        $EnumSwitchMapping$0[FeatureType.DEVICE_INFO.ordinal()] = 4;
        $EnumSwitchMapping$0[FeatureType.DEVICE_MEMORY.ordinal()] = 5;
        $EnumSwitchMapping$0[FeatureType.APP_MONITORING.ordinal()] = 6;
        $EnumSwitchMapping$0[FeatureType.WIFI_INFO.ordinal()] = 7;
        $EnumSwitchMapping$0[FeatureType.SENSORS_CALIBRATION.ordinal()] = 8;
    }

    private SplashActionMapping() {
    }
}
