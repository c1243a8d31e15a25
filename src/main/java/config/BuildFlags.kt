package config

/**
 * Module instance of the app graph for build-time switches; it holds no state.
 */
class BuildFlags
