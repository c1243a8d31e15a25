/*
 * Two suggestion categories, recent and saved, each carrying a label string resource.
 */
package com.galvatia.checkoutmycollectibles.search.enums

import com.galvatia.checkoutmycollectibles.R

enum class SearchSuggestionType(val label: Int) {
    Recent(R.string.recent),
    Saved(R.string.saved)
}
