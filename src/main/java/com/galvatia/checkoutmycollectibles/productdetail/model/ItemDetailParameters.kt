/*
 * Holds optional product, grade, item and owner values, each defaulting to null.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

data class ItemDetailParameters(
    val productId: Int? = null,
    val gradeId: Int? = null,
    val itemId: Int? = null,
    val owner: String? = null,
)
