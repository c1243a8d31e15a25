/*
 * Carries one flag saying whether notifications should be active.
 */
package com.galvatia.checkoutmycollectibles.following.model

data class FollowNotificationRequest(
    val notificationsActive: Boolean,
)
