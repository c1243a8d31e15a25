// Stands for Firebase messaging's RemoteMessage (not served here): a received message's bundle, its notification
// part (info, read once) and its data (the bundle's entries that are not FCM's own).
package notifications

import android.os.Bundle

class NotificationPayload(val bundle: Bundle) {
    var info: NotificationInfo? = null

    val data: Map<String, String>
        get() = bundle.keySet().filter { !it.startsWith("gcm.") && !it.startsWith("google.") }
            .associateWith { bundle.getString(it) ?: "" }
}
