package app.speedtest

/** Settings of an upload test: the URL to POST to, the callback, the limits and the connections. */
class UploadTestBuilder(val url: String) {
    /** Gets (kind 2, Mbit/s, percent done). */
    var callback: ((Int, Double, Int) -> Unit)? = null
    var options = SpeedTestOptions()
    var connections = 1
}
