package app.notifications

import app.navigation.TabSelection
import kotlinx.coroutines.flow.StateFlow

/**
 * The root's view model as the root screen reads it: the bottom bar tab that is selected.
 */
interface NotificationSource {
    val flow: StateFlow<TabSelection>
}
