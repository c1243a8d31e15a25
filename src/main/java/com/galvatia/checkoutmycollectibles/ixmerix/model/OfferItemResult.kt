/*
 * Moshi-parsed page of offer items; a missing nextPageToken defaults to "0".
 */
package com.galvatia.checkoutmycollectibles.ixmerix.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferItemResult(
    val items: List<OfferItem>,
    val totalItems: Int,
    val nextPageToken: String = "0"
)
