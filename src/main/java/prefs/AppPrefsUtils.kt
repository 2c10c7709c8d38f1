package prefs

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The app's preferences (one file), the network check and small coroutine helpers. */
object AppPrefsUtils {
    /** Key that [isPolicyAccepted] reads; the policy dialog stores true under it. */
    const val POLICY_ACCEPTED = "POLICY_ACCEPTED"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean = prefs(context).getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    /** 0 when the key was never stored. */
    @JvmStatic
    fun getLong(context: Context, key: String): Long = prefs(context).getLong(key, 0L)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun isPolicyAccepted(context: Context): Boolean = getBoolean(context, POLICY_ACCEPTED, false)

    /** True when the active network has a Wi-Fi, cellular or ethernet transport. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /** scope.launch(context, block); the mask of the compiled default-argument call is unused. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    /** Collects the flow to its end. */
    @JvmStatic
    suspend fun collect(flow: Flow<*>) {
        flow.collect()
    }

    @JvmStatic
    suspend fun consume(flow: Flow<*>) = collect(flow)

    @JvmStatic
    suspend fun collectFlow(flow: Flow<*>) = collect(flow)
}

fun Context.getBooleanPreference(key: String, defValue: Boolean): Boolean = AppPrefsUtils.getBoolean(this, key, defValue)

fun Context.getLastTimestamp(key: String): Long = AppPrefsUtils.getLong(this, key)

fun Context.setLastTimestamp(key: String, value: Long) = AppPrefsUtils.putLong(this, key, value)
