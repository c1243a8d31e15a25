package notificationsettings.viewmodel

import com.galvatia.checkoutmycollectibles.authentication.model.UserModel
import notificationsettings.model.SettingsPatch

/** The user with the patch's notification settings. */
internal fun UserModel.withNotificationSettings(settings: SettingsPatch): UserModel =
    copy(notificationSettings = settings.fields)
