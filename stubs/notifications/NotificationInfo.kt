// Stands for Firebase messaging's RemoteMessage.Notification (not served here): a message's title and body.
package notifications

import messaging.NotificationBundle

class NotificationInfo(params: NotificationBundle) {
    val title: String? = params.title
    val body: String? = params.body
}
