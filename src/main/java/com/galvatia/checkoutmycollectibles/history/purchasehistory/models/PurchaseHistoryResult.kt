/*
 * Holds one page of purchase history items with its paging numbers and the optional sort and
 * purchase-year filter; the companion builds a fixed sample page.
 */
package com.galvatia.checkoutmycollectibles.history.purchasehistory.models

/**
 * Omitting items gives an empty list.
 */
data class PurchaseHistoryResult (
    val sort: String?,
    val purchaseYear: Int?,
    val pageNumber: Int,
    val pageSize: Int,
    val totalPages: Int,
    val totalItems: Int,
    val nextPageNumber: Int?,
    val previousPageNumber: Int?,
    val items: List<PurchaseHistoryItem> = listOf()
) {
    companion object {
        /**
         * Returns a new instance on each call, with sort and year left null.
         */
        fun mock() = PurchaseHistoryResult(
            sort = null,
            purchaseYear = null,
            pageNumber = 1,
            pageSize = 20,
            totalPages = 7,
            totalItems = 167,
            nextPageNumber = 2,
            previousPageNumber = 1,
            items = listOf()
        )
    }
}
