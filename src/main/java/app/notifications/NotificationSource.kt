package app.notifications

import app.navigation.TabSelection
import app.notifications.events.NotificationEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * The root's view model as the root screen reads it: the bottom bar tab that is selected, and the
 * events that select one.
 */
interface NotificationSource {
    val flow: StateFlow<TabSelection>

    fun onEvent(event: NotificationEvent)
}
