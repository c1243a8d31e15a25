package com.galvatia.checkoutmycollectibles.ixmerix.model

import com.squareup.moshi.JsonClass

/**
 * Provides **CounterOfferRequest** object.
 *
 * @property offerAmount To provide offer amount.
 * @property transactionId Transaction id.
 */
@JsonClass(generateAdapter = true)
data class CounterOfferRequest(
    val offerAmount: String,
    val transactionId:Int
)
