package app.event

/** Clears what the screen holds. */
object ClearEvent
