/*
 * Runs a download measurement through runTransfers as kind 1. Each request opens a connection to
 * the configured URL, reads the body in 64 KiB chunks until the stream ends or a stop is
 * requested, and returns the byte count. State, stopRequested and running are companion fields
 * shared by every instance, and the speed-test coroutine polls that state.
 */
package app.speedtest

import java.net.HttpURLConnection
import java.net.URL

/** Measures the download speed: repeated GETs of the builder's URL, the bodies read and counted. */
class DownloadSpeedTest(val builder: DownloadTestBuilder) {

    suspend fun run() {
        running = true
        state = SpeedTestState.RUNNING
        try {
            runTransfers(1, builder.connections, builder.options, builder.callback, { stopRequested }) {
                val connection = URL(builder.url).openConnection() as HttpURLConnection
                var count = 0L
                try {
                    connection.inputStream.use { input ->
                        val buffer = ByteArray(64 * 1024)
                        // Checking stopRequested on each chunk lets a stop end a long body early
                        // instead of waiting for it to finish.
                        while (!stopRequested) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            count += n
                        }
                    }
                } finally {
                    connection.disconnect()
                }
                count
            }
            // FINISHED is set only on a normal return. A throw skips this line and leaves the
            // state for fail() to set.
            state = SpeedTestState.FINISHED
        } finally {
            running = false
        }
    }

    /** Ends the test after an error. */
    fun fail() {
        state = SpeedTestState.FAILED
        running = false
    }

    companion object {
        @Volatile
        var state = SpeedTestState.IDLE

        @Volatile
        var stopRequested = false

        @Volatile
        var running = false
    }
}
