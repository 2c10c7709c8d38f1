package app.speedtest

/** Limits of one test direction: run time, total bytes, and the body size of each upload. */
data class SpeedTestOptions(
    var maxDurationMs: Long = 8_000,
    var maxBytes: Long = 100L shl 20,
    var uploadChunkBytes: Int = 1 shl 20,
)
