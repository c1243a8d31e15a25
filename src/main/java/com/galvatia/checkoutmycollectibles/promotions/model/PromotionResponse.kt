/*
 * Wraps a list of decoded promotions with the total row count.
 */
package com.galvatia.checkoutmycollectibles.promotions.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionResponse(
    val totalRowCount: Int,
    val results: List<Promotion>,
)
