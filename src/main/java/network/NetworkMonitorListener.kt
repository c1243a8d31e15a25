package network

/**
 * Hands the monitor's connected / disconnected changes to the registry.
 */
class NetworkMonitorListener(val registry: NetworkRegistry) {
    fun onNetworkValueChanged(connected: Boolean) {
        NetworkRegistry.onNetworkChanged(registry, null, connected)
    }
}
