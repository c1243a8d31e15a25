/*
 * Holds one search attribute with a display name, a short path code and an optional count, and its
 * companion builds fixed sample values.
 */
package com.galvatia.checkoutmycollectibles.search.model

data class SearchAttribute(
    val name: String,
    val path: String,
    val count: Long?
) {
    companion object {

        /**
         * Returns a fixed sample list, ordered by descending count.
         */
        fun mockList() = listOf(
            SearchAttribute("Autographed", "AUTO", 162),
            SearchAttribute("Rookie Related", "RR", 162),
            SearchAttribute("Rookie Year", "RY", 161),
            SearchAttribute("Serial Numbered", "SN", 122),
            SearchAttribute("Memorabilia", "MEM", 61),
            SearchAttribute("Rookie Card", "RC", 34),
            SearchAttribute("Pre-Rookie Card", "PRC", 1)
        )

        fun mock() = SearchAttribute("Rookie Card", "RC", 34)
    }
}
