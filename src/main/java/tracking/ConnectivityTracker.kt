package tracking

import android.app.Application
import network.NetworkProvider

/**
 * Keeps the last connectivity read from the provider.
 */
class ConnectivityTracker(val application: Application, val provider: NetworkProvider) {
    var connected: Boolean = false
        private set

    /** Reads the connectivity again and keeps it. */
    fun refresh(): Boolean {
        connected = provider.isConnected()
        return connected
    }
}
