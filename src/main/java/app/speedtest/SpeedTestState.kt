package app.speedtest

/** Where a test direction stands; [code] 2 means it has ended. */
enum class SpeedTestState(val code: Int) {
    IDLE(0), RUNNING(1), FINISHED(2), FAILED(3)
}
