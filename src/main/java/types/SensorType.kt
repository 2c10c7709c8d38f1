package types

/** Calibrated sensors; the order is the ordinal the calibration screens switch on. SensorModel.sensor holds the name. */
enum class SensorType {
    ACCELEROMETER, GYROSCOPE, COMPASS, LIGHT, PROXIMITY, TOUCH_SCREEN, PIXEL, STEP
}
