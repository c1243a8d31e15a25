package app.action

/** Puts the screen back as it started. */
object ResetEvent : ScreenEvent()
