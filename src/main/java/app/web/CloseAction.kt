package app.web

/** Closes the web page. */
object CloseAction
