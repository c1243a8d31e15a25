package app.registry

/**
 * The network registry under the name the callback router uses.
 */
typealias NetworkRegistry = network.NetworkRegistry
