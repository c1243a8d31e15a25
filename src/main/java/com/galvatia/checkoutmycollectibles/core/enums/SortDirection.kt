/*
 * Defines two sort directions. Each one holds a string resource for its full label, one for its
 * short label, and an up or down arrow drawable.
 */
package com.galvatia.checkoutmycollectibles.core.enums

import androidx.annotation.DrawableRes

import com.galvatia.checkoutmycollectibles.R

enum class SortDirection(
    val label: Int,
    val abbreviation: Int,
    @DrawableRes val iconResource: Int
) {
    Ascending(R.string.sort_ascending, R.string.sort_ascending_abbr, R.drawable.sort_up),
    Descending(R.string.sort_descending, R.string.sort_descending_abbr, R.drawable.sort_down)
}
