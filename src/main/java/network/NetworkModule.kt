package network

/**
 * Module instance of the app graph for its network bindings (HTTP client, REST services); it holds
 * no state.
 */
class NetworkModule
