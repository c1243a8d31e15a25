// Stand-in for WorkManager's network state tracker (androidx.work.impl.constraints.trackers) under
// the name the network callback router uses (its WorkManager branch): it re-reads the network state
// from the connectivity service and keeps it.
package app.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectivityState(val connectivityManager: ConnectivityManager) {
    var state: Boolean = false
        private set

    fun readState(): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    fun setState(newState: Boolean) {
        state = newState
    }

    companion object {
        const val TAG = "NetworkStateTracker"
    }
}
