package types

/** App features; the dashboard switches on the ordinal, so the order matters. */
enum class FeatureType {
    JUNK, DEVICE_INFO, SENSORS_CALIBRATION, APP_MONITORING, ANTIVIRUS, DEVICE_MEMORY, FILE_MANGER, BATTERY_INFO, WIFI_INFO
}
