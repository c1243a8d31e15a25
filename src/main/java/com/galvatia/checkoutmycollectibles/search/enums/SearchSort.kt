package com.galvatia.checkoutmycollectibles.search.enums

import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.Sort

/**
 * Sort orders of a search. urlParam is the value sent as "Sort" and stored with a saved search,
 * so a saved search's sort is matched back by it. No entry shows an icon.
 */
enum class SearchSort(
    override val urlParam: String,
    override val labelResource: Int,
    override val icon: Int? = null
) : Sort {
    Recent("Recent", R.string.search_sort_recent),
    CardNum("CardNum", R.string.search_sort_card_number),
    Oldest("Oldest", R.string.search_sort_oldest),
    Newest("Newest", R.string.search_sort_newest),
    SRP("SRP", R.string.search_sort_srp),
    HighPrice("HighPrice", R.string.search_sort_high_price),
    LowPrice("LowPrice", R.string.search_sort_low_price),
    BigDiscount("BigDiscount", R.string.search_sort_big_discount),
    PercentOff("PercentOff", R.string.search_sort_percent_off),
    PrintRun("PrintRun", R.string.search_sort_print_run),
    LeastInStock("LeastInStock", R.string.search_sort_least_in_stock),
    MostInStock("MostInStock", R.string.search_sort_most_in_stock),
    EndingSoonest("EndingSoonest", R.string.search_sort_ending_soonest)
}
