package app.notifications

/** The service's name for its notifier. */
typealias PinnedNotifier = SensorCalibrator
