package app.monitor

/**
 * The network monitor under the name the callback router uses.
 */
typealias NetworkMonitor = network.NetworkMonitor
