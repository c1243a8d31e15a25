/*
 * Moshi-mapped offer response: outcome enum, optional message and optional minimum item offer.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferResult(
    val result: MakeOfferResult,
    val message: String?,
    val minItemOffer: Double?

) {
}
