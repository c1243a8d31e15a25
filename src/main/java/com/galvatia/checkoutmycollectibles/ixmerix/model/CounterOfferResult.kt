/*
 * Moshi-parsed result of a counter offer. It holds a status, an optional expiration time, an
 * optional counter transaction id, an auto-accept flag and a message. Moshi has no built-in
 * ZonedDateTime adapter, so one must be registered before parsing.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.model

import com.squareup.moshi.JsonClass

import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class CounterOfferResult(
    val result: CounterOfferStatus,
    val expirationDate: ZonedDateTime?,
    val counterTransactionId: Int?,
    val autoAccepted: Boolean,
    val message: String
){

    enum class CounterOfferStatus {
        Succeeded,
        NoItemsInOffer,
        ItemsInOfferChanged,
        NotAnOfferTransaction,
        TransactionNoLongerOpen,
        UserAlreadyResponded,
        OwnerMustIncreaseTheOffer,
        BuyerMustDecreaseTheOffer,
        InsufficientFunds,
        OfferLessThanMinimum,
        OfferLessThanExceptionMinOffer,
        OfferExceedsAskingPrice,
        UnknownError
    }

    companion object {

        /**
         * Uses the current clock plus 36 hours, so each call yields a different expirationDate.
         */
        fun mock() = CounterOfferResult(
                CounterOfferStatus.Succeeded,
                ZonedDateTime.now().plusHours(36),
                123464,
                false,
                "Success"
        )
    }
}
