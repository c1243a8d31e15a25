/*
 * Holds one listing within a group of similar items: its price, asking price, optional owner and
 * sale flag. A companion builds fixed sample data.
 */
package com.galvatia.checkoutmycollectibles.itemdetail.model

data class MatchingDataItem(
    val itemId: Int,
    val price: Double,
    val askingPrice: Double,
    val owner: String?,
    val isOnSale: Boolean = false,
) {
    companion object {
        /**
         * Returns nine sample entries that all share one itemId and differ only in prices, owner
         * and the sale flag.
         */
        fun mockList() = listOf(
            MatchingDataItem(1111111, 5.5, 3.5, "John Doe",true),
            MatchingDataItem(1111111, 7.5, 5.5, "John Doe",true),
            MatchingDataItem(1111111, 3.5, 3.5, "card_trader",false),
            MatchingDataItem(1111111, 3.5, 3.5, "card_trader",false),
            MatchingDataItem(1111111, 3.5, 3.5, "John Doe",false),
            MatchingDataItem(1111111, 3.5, 3.5, "John Doe",true),
            MatchingDataItem(1111111, 3.5, 3.5, "John Doe",true),
            MatchingDataItem(1111111, 3.5, 3.5, "John Doe",true),
            MatchingDataItem(1111111, 3.5, 3.5, "John Doe",true),
        )
    }
}
