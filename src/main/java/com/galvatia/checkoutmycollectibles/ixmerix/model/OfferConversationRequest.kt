package com.galvatia.checkoutmycollectibles.ixmerix.model

/**
 * Provides **OfferConversationRequest** object.
 *
 * @property transactionId Transaction id.
 */
data class OfferConversationRequest(val transactionId: Int) {
    fun toQueryMap(): Map<String, String> {
        // For example, transactionId 42 gives the single entry "transactionId" to "42".
        return mapOf("transactionId" to this.transactionId.toString())
    }
}
