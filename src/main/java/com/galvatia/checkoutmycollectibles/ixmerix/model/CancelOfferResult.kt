/*
 * Moshi-parsed result of cancelling an offer, made of a status and a message. mock() returns
 * Succeeded with an empty message.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOfferResult(val result: CancelOfferStatus, val message: String) {

    enum class CancelOfferStatus {
        Succeeded,
        NotAnOfferTransaction,
        TransactionNoLongerOpen,
        OfferNotAccepted,
        UnknownError
    }

    companion object {

        fun mock() = CancelOfferResult(
            CancelOfferStatus.Succeeded,
            ""
        )
    }
}
