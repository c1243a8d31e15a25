/*
 * Carries one page of sales history: its paging counters, optional sort and sales period fields,
 * and the page's items.
 */
package com.galvatia.checkoutmycollectibles.history.salehistory.models

data class SalesHistoryResult(
        val sort: String?,
        val salesYear: Int?,
        val salesMonth: Int?,
        val salesBatch: Int?,
        val pageNumber: Int,
        val pageSize: Int,
        val totalPages: Int,
        val totalItems: Int,
        val nextPageNumber: Int?,
        val previousPageNumber: Int?,
        val items: List<SalesHistoryItem> = emptyList()
){
    companion object {
        /**
         * Builds a fixed sample page with every nullable field null except nextPageNumber and
         * previousPageNumber, and no items, since items falls back to its empty default.
         */
        fun mock() = SalesHistoryResult(
                sort = null,
                salesYear = null,
                salesMonth = null,
                salesBatch = null,
                pageNumber = 1,
                pageSize = 20,
                totalPages = 7,
                totalItems = 167,
                nextPageNumber = 2,
                previousPageNumber = 1)
    }
}
