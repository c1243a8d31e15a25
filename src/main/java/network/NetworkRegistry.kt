package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.network.NetworkCallbackRouter
import connectivity.ConnectivitySource
import holders.ConnectionListener

/**
 * The app's one connectivity registry: it follows Android's network callbacks and tells its
 * listener whether the device is connected, asking its source for the state.
 */
class NetworkRegistry private constructor() {
    var listener: ConnectionListener? = null
    var source: ConnectivitySource? = null
    private var callback: NetworkCallbackRouter? = null

    /** Registers for network callbacks once and reports the current state. */
    fun start(context: Context) {
        if (callback == null) {
            val callback = NetworkCallbackRouter(2, this)
            context.getSystemService(ConnectivityManager::class.java)!!.registerDefaultNetworkCallback(callback)
            this.callback = callback
        }
        notifyConnection(source?.isConnected() ?: true)
    }

    fun notifyConnection(connected: Boolean) {
        listener?.onConnectionChanged(connected)
    }

    companion object {
        @Volatile
        private var instance: NetworkRegistry? = null

        @JvmStatic
        fun getInstance(): NetworkRegistry =
            instance ?: synchronized(this) { instance ?: NetworkRegistry().also { instance = it } }

        /**
         * A network came or went. The source is asked again, since another network may still be
         * up; without a source the callback's own answer counts.
         */
        @JvmStatic
        fun onNetworkChanged(registry: NetworkRegistry, network: Network?, available: Boolean) {
            registry.notifyConnection(registry.source?.isConnected() ?: available)
        }
    }
}
