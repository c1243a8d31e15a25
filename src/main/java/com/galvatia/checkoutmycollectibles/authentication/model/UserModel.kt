/*
 * Describes a user's activation state and notification flags; activatedDate is null unless a value
 * is given.
 */
package com.galvatia.checkoutmycollectibles.authentication.model

import java.time.ZonedDateTime

data class UserModel(
    val activatedDate: ZonedDateTime? = null,
    val needsActivation: Boolean,
    val notificationSettings: NotificationSettingsModel,
)
