package app.action

/**
 * Base of the events in this package: each one carries what the user just did on a screen to the
 * view model that handles it.
 */
sealed class ScreenEvent
