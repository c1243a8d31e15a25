/*
 * Payload that asks for grading options for one item at a declared value.
 */
package com.galvatia.checkoutmycollectibles.inventory.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GradingOptionRequest(
    val itemId: Int,
    val declaredValue: Double
)
