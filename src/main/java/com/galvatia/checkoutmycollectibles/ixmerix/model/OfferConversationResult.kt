/*
 * Holds one offer conversation: its first and last transaction ids, the other user, open and
 * waiting flags, status and actions.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.model

data class OfferConversationResult(
    val firstTransactionId: Int,
    val lastTransactionId: Int,
    val offerType: IxmeRix.OfferType,
    val otherUserId: Int,
    val otherUserName: String,
    val isOpen: Boolean,
    val isOfferWaitingOnMe: Boolean,
    val offerStatus: IxmeRix.OfferStatus,
    val actions: List<OfferConversationAction>
)
