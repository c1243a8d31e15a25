/*
 * Moshi-parsed result of accepting an offer, made of one status from a fixed list plus a message.
 * The status is matched by enum constant name, and mock() returns Succeeded with an empty message.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptOfferResult(val result: AcceptOfferStatus, val message: String) {

    enum class AcceptOfferStatus {
        Succeeded,
        NoItemsInOffer,
        ItemsInOfferHaveChanged,
        NotAnOfferTransaction,
        TransactionNoLongerOpen,
        UserAlreadyResponded,
        ExpiredOffer,
        InsufficientFunds,
        TooManyItems,
        UnknownError
    }

    companion object {

        fun mock() = AcceptOfferResult(
            AcceptOfferStatus.Succeeded,
            ""
        )
    }
}
