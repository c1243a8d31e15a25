/*
 * Adapts ConnectivityManager network callbacks to the object in target, according to kind. Kind 0
 * refreshes a ConnectivityState and kind 1 updates a NetworkMonitor's connected flag, notifying on
 * change. Kind 2 forwards to NetworkRegistry.onNetworkChanged with an availability flag, and kind
 * 3 sends NetworkEvent values to an ActionCallback. target must have the type its kind expects, or
 * the cast throws. Callbacks a kind does not handle fall through to the superclass, except in
 * onLost, where every kind above 2 is treated as an ActionCallback.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import app.actions.ActionCallback
import app.events.NetworkEvent
import app.logging.Logger
import app.monitor.NetworkMonitor
import app.registry.NetworkRegistry

/**
 * Forwards network callbacks to [target]; [kind] selects how the target is notified.
 */
class NetworkCallbackRouter(
    val kind: Int,
    val target: Any,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (kind) {
            1 -> {
                val monitor = target as NetworkMonitor
                Log.d("ANH", "Network $network is available.")
                // compareAndSet(false, true) sends a notification only on the change from
                // disconnected to connected. A second network becoming available while already
                // connected leaves the flag true and sends nothing.
                if (monitor.isConnected.compareAndSet(false, true)) {
                    monitor.notifyNetworkValueChanged(true)
                }
            }
            2 -> NetworkRegistry.onNetworkChanged(target as NetworkRegistry, network, true)
            3 -> (target as ActionCallback).invoke(NetworkEvent.Available)
            else -> super.onAvailable(network)
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            0 -> {
                Logger.get().debug(ConnectivityState.TAG, "Network connection lost")
                val state = target as ConnectivityState
                // The new value comes from readState rather than from the lost event, so what is
                // stored is whatever readState reports after the loss.
                state.setState(state.readState())
            }
            1 -> {
                val monitor = target as NetworkMonitor
                Log.d("ANH", "Network $network is lost.")
                val allNetworks: Array<Network>? = monitor.connectivityManager.allNetworks
                // Only report a disconnect when the lost network was the last one left.
                if ((allNetworks == null || allNetworks.isEmpty() || allNetworks.contentEquals(arrayOf(network))) &&
                    monitor.isConnected.compareAndSet(true, false)
                ) {
                    // If allNetworks still lists any network besides the lost one, the condition
                    // fails and nothing is sent. A null or empty array counts as fully
                    // disconnected, but only a true-to-false flip of isConnected produces a
                    // notification.
                    monitor.notifyNetworkValueChanged(false)
                }
            }
            2 -> NetworkRegistry.onNetworkChanged(target as NetworkRegistry, network, false)
            else -> (target as ActionCallback).invoke(NetworkEvent.Lost)
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        capabilities: NetworkCapabilities,
    ) {
        when (kind) {
            0 -> {
                // For kind 0, a capability change is handled the same way as a loss: the state is
                // recomputed with readState and stored again. Other kinds defer to the superclass.
                Logger.get().debug(ConnectivityState.TAG, "Network capabilities changed: $capabilities")
                val state = target as ConnectivityState
                state.setState(state.readState())
            }
            else -> super.onCapabilitiesChanged(network, capabilities)
        }
    }
}
