/*
 * Holds the whole screen state as one immutable value, and every job shown changes it only through
 * copy inside stateFlow.update, touching just its own fields.
 */
package notificationsettings.viewmodel

import com.galvatia.checkoutmycollectibles.authentication.model.UserModel
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.notificationsettings.enums.NotificationSettingEnum

data class NotificationSettingsState(
    val listProgress: RequestProgress,
    val userModel: UserModel?,
    val operationProgress: RequestProgress,
    val isRefreshing: Boolean,
    val confirmationDialog: NotificationSettingEnum?,
)
