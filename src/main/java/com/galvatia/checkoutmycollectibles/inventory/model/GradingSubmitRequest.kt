package com.galvatia.checkoutmycollectibles.inventory.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; both amounts are plain dollar Doubles.
 */
@JsonClass(generateAdapter = true)
data class GradingSubmitRequest(
    val itemId: Int,
    val gradingServiceOfferingId: Int,
    val declaredValue: Double, // the value the user thinks the card is worth (in dollars)
    val quotedFee: Double // the grader fee quoted to the user (in dollars)
)
