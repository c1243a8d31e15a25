/*
 * Holds a success flag and a message, read through a generated Moshi adapter.
 */
package com.galvatia.checkoutmycollectibles.inventory.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GradingSubmitResult(
    val success: Boolean,
    val message: String
)
