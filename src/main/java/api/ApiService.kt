package api

/**
 * The app graph's name for the REST service.
 */
typealias ApiService = CollectiblesApi
