// Stands for Firebase messaging's delivery of the messages that arrive while the app is in the foreground (what a
// FirebaseMessagingService's onMessageReceived is handed; no such service is in the tree): nothing arrives unless a
// test's own call sends a message.
package notifications

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object ForegroundMessages {
    private val received = MutableSharedFlow<NotificationPayload>(extraBufferCapacity = 8)

    val messages: SharedFlow<NotificationPayload> = received

    fun receive(message: NotificationPayload) {
        received.tryEmit(message)
    }
}
