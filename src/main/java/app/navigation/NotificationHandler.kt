package app.navigation

import app.provider.Provider
import kotlin.jvm.internal.Ref
import material.ActionResult
import material.Duration
import messaging.NotificationBundle
import notifications.NotificationInfo
import notifications.NotificationPayload
import notifications.StateHolder

/**
 * Shows a message for the received notification. When a target is set in [infoRef], the message
 * offers a "View" action that hands the created target to the navigator.
 */
suspend fun notificationHandler(
    messageHolder: NotificationPayload,
    infoRef: Ref.ObjectRef<Provider?>,
    stateHolder: StateHolder,
    duration: Duration,
) {
    // The bundle is parsed once and cached on messageHolder; a bundle that is not a notification
    // leaves info null, so the generic text is shown.
    if (messageHolder.info == null) {
        val bundle = messageHolder.bundle
        if (NotificationBundle.isNotification(bundle)) {
            messageHolder.info = NotificationInfo(NotificationBundle(bundle))
        }
    }
    val message = messageHolder.info?.let { messageInfo ->
        "" + messageInfo.title + "\n" +
                messageInfo.body + "\n"
    } ?: "Notification Received"

    val provider = infoRef.element
    if (provider != null) {
        // Only a message with a target gets the "View" action and the caller's duration.
        val actionResult = stateHolder.snackbarHostState?.showMessage(message, "View", duration)
        when (actionResult) {
            ActionResult.ActionPerformed -> {
                // The target is created only after the action is tapped; with no snackbar host,
                // nothing navigates.
                stateHolder.navigator?.navigate(provider.create())
            }
            else -> Unit
        }
        // Returning here keeps the message from being shown a second time without the action.
        return
    }
    stateHolder.snackbarHostState?.showMessage(message, null, Duration.Short)
}
