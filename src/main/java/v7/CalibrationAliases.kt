package v7

/** The one fragment base and the one result adapter (sensors or features), under the names the calibration files use. */
typealias BaseCalibrationFragment = common.BaseFragment
typealias CalibrationAdapter = calibration.CalibrationAdapter
typealias NonCalibrationAdapter = calibration.CalibrationAdapter
