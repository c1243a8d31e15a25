package app.action

/** Switches the screen's option on or off. */
class ToggleEvent(val enabled: Boolean) : ScreenEvent()
