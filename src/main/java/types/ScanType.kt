package types

/** What the progress screen runs; passed by name in the "type" argument. */
enum class ScanType {
    JUNK_SCAN, JUNK_CLEAN, DEVICE_INFO, SENSOR_CHECK, APP_MONITORING, ANTIVIRUS, DEVICE_MEMORY, FILE_MANGER, BATTERY_INFO, WIFI_INFO
}
