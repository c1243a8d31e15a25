package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Reads the device's connectivity from Android's connectivity service.
 */
class NetworkProvider(val context: Context) {
    val connectivityManager: ConnectivityManager
        get() = context.getSystemService(ConnectivityManager::class.java)!!

    /** Whether the active network reaches the internet. */
    fun isConnected(): Boolean {
        val manager = connectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
