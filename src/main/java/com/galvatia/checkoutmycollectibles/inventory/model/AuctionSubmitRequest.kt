/*
 * Moshi-serialized payload pairing an item and event with a grading offering, declared value and
 * quoted fee.
 */
package com.galvatia.checkoutmycollectibles.inventory.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionSubmitRequest(
    val gradingServiceOfferingId: Int,
    val declaredValue: Double,
    val quotedFee: Double,
    val eventId: Int,
    val itemId: Int
)
