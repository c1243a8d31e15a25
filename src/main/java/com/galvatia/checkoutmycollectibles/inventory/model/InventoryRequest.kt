/*
 * Holds the query for one inventory page and turns it into string parameters. The two enums list
 * the allowed filter and order values, and toMap writes each one by its constant name, so renaming
 * a constant changes the value that is sent.
 */
package com.galvatia.checkoutmycollectibles.inventory.model

import config.Defaults

data class InventoryRequest(
    val search: String? = null,
    val priceSetting: PriceSetting = PriceSetting.All,
    val sort: Sort = Sort.AcquisitionDate,
    val startRowIndex: Int = 0,
    val maximumRows: Int = Defaults.INVENTORY_ITEMS_PER_PAGE.toInt(),
    val totalRowsPerPage: Int = Defaults.INVENTORY_ITEMS_PER_PAGE.toInt()
) {
    enum class PriceSetting {
        All,
        Without,
        WithoutNotShip,
        With,
        Attention,
        ForSale,
        NotForSale,
        InShipment,
        NotExempt,
        EnhancedSecurity,
        TooHigh,
        Purchased,
        NotPurchased
    }

    enum class Sort {
        HighestSuggestedPrice,
        LowestSuggestedPrice,
        HighestAskingPrice,
        LowestAskingPrice,
        HighestAcquisitionPrice,
        LowestAcquisitionPrice,
        AcquisitionDate,
        AcquisitionDateOld,
        PriceModified,
        PriceModifiedOld,
        ProductModified,
        ListPrice,
        OldProducts,
        NewProducts,
        Sport,
        PlayerSubject,
        LeastForSale,
        LeastForSaleByMe,
        LowestPrintRun
    }

    /**
     * Always emits startRowIndex, maximumRows, priceSetting and sort, and never includes
     * totalRowsPerPage. With the defaults, priceSetting becomes "All" and sort becomes
     * "AcquisitionDate".
     */
    fun toMap(): Map<String, String> {
        return buildMap {
            putAll(
                mapOf(
                    "startRowIndex" to startRowIndex.toString(),
                    "maximumRows" to maximumRows.toString(),
                    "priceSetting" to priceSetting.toString(),
                    "sort" to sort.toString()
                )
            )
            // Added only when non-null, so an empty string is still sent.
            search?.let { put("search", it) }
        }
    }
}
