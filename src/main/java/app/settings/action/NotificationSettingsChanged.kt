package app.settings.action

import com.galvatia.checkoutmycollectibles.authentication.model.NotificationSettingsModel

/**
 * A notification switch was turned: the settings with the new value.
 */
data class NotificationSettingsChanged(val settings: NotificationSettingsModel)
