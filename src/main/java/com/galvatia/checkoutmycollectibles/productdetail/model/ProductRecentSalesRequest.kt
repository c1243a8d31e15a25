/*
 * Asks for one page of a product's recent sales, 20 per page unless given.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

data class ProductRecentSalesRequest(
    val productId: Int,
    val pageNumber: Int,
    val pageSize: Int = 20
)
