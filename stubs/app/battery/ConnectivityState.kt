// Stand-in for Glide's DefaultConnectivityMonitor (com.github.bumptech.glide), whose receiver
// code the build merged into BatteryStateReceiver kind 0. Nothing in the app creates one.
package app.battery

/** Connectivity monitor: the last known state, a fresh check, and who is told of changes. */
class ConnectivityState(var listener: Any?, val check: () -> Boolean) {
    var isConnected = false

    fun checkConnected(): Boolean = check()
}
