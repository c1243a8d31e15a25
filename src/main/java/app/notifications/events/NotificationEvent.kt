package app.notifications.events

/**
 * An Int sent to the root's view model: the count of offer notifications that the bottom bar's
 * offers badge shows.
 */
data class NotificationEvent(val count: Int)
