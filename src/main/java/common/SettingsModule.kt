package common

/**
 * Module instance of the app graph for stored settings (shared preferences); it holds no state.
 */
class SettingsModule
