package app.event

/** Leaves the screen for the next one. */
object NavigateEvent
