package app.speedtest

/** Settings of a download test: the URL to GET, the callback, the limits and the connections. */
class DownloadTestBuilder(val url: String) {
    /** Gets (kind 1, Mbit/s, percent done). */
    var callback: ((Int, Double, Int) -> Unit)? = null
    var options = SpeedTestOptions()
    var connections = 1
}
