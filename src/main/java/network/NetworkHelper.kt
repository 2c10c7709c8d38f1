package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager

/** Connection state and Wi-Fi network name. */
object NetworkHelper {
    /** True when the active network is Wi-Fi and connected. */
    @JvmStatic
    fun isWifiConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /** The SSID without quotes; "<unknown ssid>" when the system hides it (no location access). */
    @JvmStatic
    fun getWanName(context: Context): String {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION")
        return wifi.connectionInfo?.ssid?.removeSurrounding("\"") ?: ""
    }
}
