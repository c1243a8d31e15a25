/*
 * One entry in an offer conversation, giving the action's time, type, description, amount, item
 * count and acting side.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.model

import java.time.ZonedDateTime

data class OfferConversationAction(
    val transactionId: Int,
    val timestamp: ZonedDateTime,
    val action: String,
    val actionType: IxmeRix.OfferActionType,
    val description: String,
    val amount: Double,
    val isOtherUser: Boolean,
    val itemCount: Int
)
