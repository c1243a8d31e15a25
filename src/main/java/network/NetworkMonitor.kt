package network

import android.content.Context
import android.net.ConnectivityManager
import app.network.NetworkCallbackRouter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Watches every network through Android's callbacks and tells its listeners when the device goes
 * from connected to disconnected or back.
 */
class NetworkMonitor(context: Context) {
    val connectivityManager: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    val isConnected = AtomicBoolean(NetworkProvider(context).isConnected())
    val listeners = CopyOnWriteArrayList<NetworkMonitorListener>()

    init {
        connectivityManager.registerDefaultNetworkCallback(NetworkCallbackRouter(1, this))
    }

    fun notifyNetworkValueChanged(connected: Boolean) {
        listeners.forEach { it.onNetworkValueChanged(connected) }
    }

    companion object {
        /** The shared monitor; the activity creates it under this class's lock. */
        @JvmStatic
        var instance: NetworkMonitor? = null
    }
}
