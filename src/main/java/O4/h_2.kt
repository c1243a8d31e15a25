package O4

import app.settings.action.NotificationSettingsChanged
import com.galvatia.checkoutmycollectibles.authentication.model.NotificationSettingsModel

/** The notification switches' callback (kind 19): hands the changed settings on as NotificationSettingsChanged. */
class h_2(private val kind: Int, private val handler: wa.k_2<Any?, Any?>) : wa.k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = handler(NotificationSettingsChanged(p1 as NotificationSettingsModel))
}
