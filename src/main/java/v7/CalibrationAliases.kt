package v7

/** The one fragment base, result adapter and feature adapter, under the names the calibration files use. */
typealias BaseCalibrationFragment = common.BaseFragment
typealias CalibrationAdapter = calibration.CalibrationAdapter
typealias NonCalibrationAdapter = app.adapters.NonCalibrationAdapter
