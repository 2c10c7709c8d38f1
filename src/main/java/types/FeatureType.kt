package types

/** App features; the order is the ordinal the dashboard and feature lists switch on. */
enum class FeatureType {
    JUNK, DEVICE_INFO, SENSORS_CALIBRATION, APP_MONITORING, ANTIVIRUS, DEVICE_MEMORY, FILE_MANGER, BATTERY_INFO, WIFI_INFO;

    /** The battery screen's names for the same features. */
    companion object {
        val JUNK_CLEANER = JUNK; val SENSOR = SENSORS_CALIBRATION; val APP_MANAGER = APP_MONITORING
        val ANTI_VIRUS = ANTIVIRUS; val MEMORY = DEVICE_MEMORY; val FILE_MANAGER = FILE_MANGER
    }
}
