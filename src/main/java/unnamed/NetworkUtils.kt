/*
 * Reports whether the active network uses cellular or Wi-Fi transport, by reading its
 * NetworkCapabilities from ConnectivityManager.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtils {

    fun isCellularConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        // No active network, or no capabilities for it, yields false.
        return caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
    }

    fun isWifiConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        // Wi-Fi Aware also counts as Wi-Fi; its transport constant exists only from API 26, hence
        // the version check.
        return caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) == true)
    }
}
