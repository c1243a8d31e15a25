package app.event

/** Sets the screen's flag to [value]. */
class FlagEvent(val value: Boolean)
