/*
 * Pairs a follow ID with whether its notifications should be active.
 */
package com.galvatia.checkoutmycollectibles.following.model

data class NotificationToggleRequest(
    val notificationsActive: Boolean,
    val followId: Int,
)
