// Stand-in for Glide's ConnectivityMonitor.ConnectivityListener (com.github.bumptech.glide).
package app.battery

/** Told when the connected state flips. */
interface ConnectivityChangeListener {
    fun onConnectivityChanged(isConnected: Boolean)
}
