package app.notifications.events

/**
 * An Int sent to the root's view model: the index of the bottom bar tab to select.
 */
data class NotificationEvent(val tab: Int)
