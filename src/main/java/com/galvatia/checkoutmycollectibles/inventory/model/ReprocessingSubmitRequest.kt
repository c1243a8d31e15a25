package com.galvatia.checkoutmycollectibles.inventory.model

import com.squareup.moshi.JsonClass

/**
 * Unlike GradingSubmitRequest, declaredValue may be null and there is no quotedFee.
 */
@JsonClass(generateAdapter = true)
data class ReprocessingSubmitRequest(
    val itemId: Int,
    val gradingServiceOfferingId: Int,
    val declaredValue: Double?, // the value the user thinks the card is worth (in dollars)
)
