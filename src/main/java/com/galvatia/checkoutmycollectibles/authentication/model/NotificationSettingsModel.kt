/*
 * Carries two on/off flags, one for offer notifications and one for saved-search notifications.
 */
package com.galvatia.checkoutmycollectibles.authentication.model

data class NotificationSettingsModel(
    val offers: Boolean,
    val savedSearches: Boolean,
)
