/*
 * Holds one page of recent-sale items with its paging counts; items defaults to an empty list.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

data class ProductRecentSaleResult(
    val pageNumber: Int,
    val pageSize: Int,
    val totalPages: Int,
    val totalItems: Int,
    val nextPageNumber: Int?,
    val items: List<ProductRecentSalesModel> = emptyList(),
)
