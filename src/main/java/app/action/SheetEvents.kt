package app.action

/** A sheet's close: its handler hides the sheet, then hands the event on. */
object Dismiss : ScreenEvent(), SearchEvent

/** A sheet's link: its handler opens the external page. */
object OpenLink : ScreenEvent(), SearchEvent
