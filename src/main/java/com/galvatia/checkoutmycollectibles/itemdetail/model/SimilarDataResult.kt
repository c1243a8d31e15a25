/*
 * Wraps the list of grade summaries, which is empty by default, and offers sample data built from
 * the other model mocks.
 */
package com.galvatia.checkoutmycollectibles.itemdetail.model

data class SimilarDataResult(
    val summaries: List<SimilarDataItem> = emptyList(),
) {
    companion object {
        fun mock() = SimilarDataResult(mockList())

        /**
         * Each of the three summaries reuses the same nine sample listings.
         */
        fun mockList() = listOf(
            SimilarDataItem("All", "All", null, 0.5, 3, MatchingDataItem.mockList()),
            SimilarDataItem("COMC Ex TO NM", "COMC Ex TO NM", 0,  2.5, 4, MatchingDataItem.mockList()),
            SimilarDataItem("PSA10", "PSA10", 1,3.5, 5, MatchingDataItem.mockList()),
        )
    }
}
