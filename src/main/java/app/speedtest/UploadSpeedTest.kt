/*
 * Runs an upload measurement through runTransfers as kind 2, POSTing the same random body on every
 * request. The body is generated once per run and sized by uploadChunkBytes. Each request's count
 * comes from the server's reply, not from the bytes written. As in the download test, state,
 * stopRequested and running are companion fields shared across instances.
 */
package app.speedtest

import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

/**
 * Measures the upload speed: repeated POSTs of a random body to the builder's URL; each counts
 * the size the server says it read.
 */
class UploadSpeedTest(val builder: UploadTestBuilder) {

    suspend fun run() {
        running = true
        state = SpeedTestState.RUNNING
        val body = Random.nextBytes(builder.options.uploadChunkBytes)
        try {
            runTransfers(2, builder.connections, builder.options, builder.callback, { stopRequested }) {
                val connection = URL(builder.url).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    // Fixed-length streaming sends the declared length up front and streams the
                    // body without buffering it in the connection.
                    connection.setFixedLengthStreamingMode(body.size)
                    connection.outputStream.use { it.write(body) }
                    val answer = connection.inputStream.bufferedReader().use { it.readText() }
                    // All digits in the reply are joined, so the reply "read 1048576 bytes" counts
                    // 1048576. A reply with no digits, or with too many to fit a Long, counts 0.
                    answer.filter { it.isDigit() }.toLongOrNull() ?: 0L
                } finally {
                    connection.disconnect()
                }
            }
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
