package app.web

/** Opens the web page at [url]. */
class OpenUrlAction(val url: String)
