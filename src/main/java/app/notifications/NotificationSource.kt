package app.notifications

import app.navigation.TabSelection
import app.notifications.events.NotificationEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * The root's view model as the root screen reads it: the offers badge count for the bottom bar, and
 * the events that set it.
 */
interface NotificationSource {
    val flow: StateFlow<TabSelection>

    fun onEvent(event: NotificationEvent)
}
