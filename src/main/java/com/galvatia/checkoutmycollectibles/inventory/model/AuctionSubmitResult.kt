/*
 * Moshi-parsed outcome of an auction submission: a required status plus an optional transaction
 * id, listing id and message.
 */
package com.galvatia.checkoutmycollectibles.inventory.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionSubmitResult(
    val result: SendToAuctionResult,
    val transactionId: Int?,
    val ebayListingId: Int?,
    val message: String?
) {
    /**
     * Moshi matches these values by their exact constant name.
     */
    enum class SendToAuctionResult {
        Succeeded,
        ItemNotOwned,
        QuotedFeeDoesNotMatch,
        ItemIsInAPendingAuction,
        ItemIsLocked,
        UnknownError
    }
}
