package com.galvatia.checkoutmycollectibles.search.enums

import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.Sort

/**
 * Orders of the saved searches in the search drawer.
 */
enum class SavedSearchSort(
    override val urlParam: String,
    override val labelResource: Int,
    override val icon: Int? = null
) : Sort {
    NEWEST("Newest", R.string.newest_sort),
    OLDEST("Oldest", R.string.oldest_sort)
}
