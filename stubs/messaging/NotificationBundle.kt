// Stands for Firebase messaging's NotificationParams (not served here): the notification part of a message's
// bundle, under the keys FCM gives it (gcm.n.e marks a notification message, gcm.n.title / gcm.n.body).
package messaging

import android.os.Bundle

class NotificationBundle(private val bundle: Bundle) {
    val title: String? get() = bundle.getString("gcm.n.title")
    val body: String? get() = bundle.getString("gcm.n.body")

    companion object {
        fun isNotification(bundle: Bundle): Boolean = bundle.getString("gcm.n.e") == "1"
    }
}
