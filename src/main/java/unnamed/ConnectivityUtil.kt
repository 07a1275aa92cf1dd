/*
 * Reports whether the active network claims internet capability; the other two methods give the
 * same answer.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Whether the active network reaches the internet; NetworkUtils tells Wi-Fi from cellular.
 */
object ConnectivityUtil {
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as offline; the capability says the
        // network is meant to reach the internet, not that it does.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isConnected(context: Context): Boolean = isNetworkAvailable(context)

    fun isNetworkConnected(context: Context): Boolean = isNetworkAvailable(context)
}
