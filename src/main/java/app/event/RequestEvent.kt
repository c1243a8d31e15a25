package app.event

/** Asks the screen's request again: from the start, its next page, or once more after an error. */
enum class RequestEvent { REFRESH, LOAD, RETRY }
