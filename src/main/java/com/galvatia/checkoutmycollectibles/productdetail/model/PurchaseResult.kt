/*
 * Carries the outcome of an instant purchase, read through a Moshi-generated JSON adapter; message
 * may be null.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

import com.galvatia.checkoutmycollectibles.productdetail.enums.InstantPurchaseItemResult
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseResult(
    val success: Boolean,
    val result: InstantPurchaseItemResult,
    val message: String?,
)
