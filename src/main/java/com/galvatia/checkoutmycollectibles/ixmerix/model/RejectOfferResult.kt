/*
 * Holds the outcome of rejecting an offer as parsed by Moshi: a status plus a message.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RejectOfferResult(
    val result: RejectOfferStatus,
    val message: String
) {
    /**
     * Constants are matched to JSON strings by name, so renaming one breaks parsing of that
     * status.
     */
    enum class RejectOfferStatus {
        Succeeded,
        NotAnOfferTransaction,
        TransactionNoLongerOpen,
        UserAlreadyResponded,
        OfferDoesNotMatchFunds,
        UnknownError
    }

    companion object {
        /**
         * The mock reports success with no message text.
         */
        fun mock(): RejectOfferResult {
            return RejectOfferResult(
                RejectOfferStatus.Succeeded,
                ""
            )
        }
    }
}
