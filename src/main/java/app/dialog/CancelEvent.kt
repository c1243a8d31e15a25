package app.dialog

/** Dismisses the dialog. */
object CancelEvent
