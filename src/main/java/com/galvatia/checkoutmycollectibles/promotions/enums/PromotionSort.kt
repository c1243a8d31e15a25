/*
 * Lists the promotion sort orders, each supplying the Sort interface's URL parameter and a string
 * resource for its label.
 */
package com.galvatia.checkoutmycollectibles.promotions.enums

import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.Sort

/**
 * icon defaults to null and no entry here sets it, so no promotion sort has an icon; every
 * urlParam is a distinct single letter.
 */
enum class PromotionSort(
    override val urlParam: String,
    override val labelResource: Int,
    override val icon: Int? = null
) : Sort {
    Recent(
        urlParam = "r",
        labelResource = R.string.promotions_sort_most_recent
    ),
    EndingSoonest(
        urlParam = "e",
        labelResource = R.string.promotions_sort_ending_soonest
    ),
    PercentOffAsking(
        urlParam = "p",
        labelResource = R.string.promotions_sort_percent_off_asking
    ),
    /**
     * Its urlParam "b" does not follow the name's initial, since "p" already belongs to
     * PercentOffAsking.
     */
    PercentOffSrp(
        urlParam = "b",
        labelResource = R.string.promotions_sort_percent_off_srp
    ),
    AverageSrp(
        urlParam = "a",
        labelResource = R.string.promotions_sort_average_srp
    ),
    MostItems(
        urlParam = "m",
        labelResource = R.string.promotions_sort_most_items
    ),
    Seller(
        urlParam= "s",
        labelResource = R.string.promotions_sort_seller
    )
}
