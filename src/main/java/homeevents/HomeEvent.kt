package homeevents

/**
 * What the user does on the home screen.
 */
sealed interface HomeEvent
