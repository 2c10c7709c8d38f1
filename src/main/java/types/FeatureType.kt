package types

/** App features; the order is the ordinal the dashboard and feature lists switch on. */
enum class FeatureType {
    JUNK, DEVICE_INFO, SENSORS_CALIBRATION, APP_MONITORING, ANTIVIRUS, DEVICE_MEMORY, FILE_MANGER, BATTERY_INFO, WIFI_INFO
}
