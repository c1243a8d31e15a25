package notificationsettings.model

import com.galvatia.checkoutmycollectibles.authentication.model.NotificationSettingsModel

/**
 * The notification settings to store for the user.
 */
data class SettingsPatch(val fields: NotificationSettingsModel)
