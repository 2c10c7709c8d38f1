package types

/** Calibrated sensors; the calibration list's order and destinations follow the ordinal. SensorModel.sensor holds the name. */
enum class SensorType {
    ACCELEROMETER, GYROSCOPE, COMPASS, LIGHT, PROXIMITY, TOUCH_SCREEN, PIXEL, STEP
}
