package app.event

/** The search text became [query]. */
class QueryEvent(val query: String)
