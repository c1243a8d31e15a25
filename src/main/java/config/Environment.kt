package config

/**
 * Module instance of the app graph for the server environment; the base URL is the build setting
 * BuildConfig.API_BASE_URL.
 */
class Environment
