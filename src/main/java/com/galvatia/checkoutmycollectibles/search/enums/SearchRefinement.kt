/*
 * Two refinement modes, sort and filter, each carrying a label string resource.
 */
package com.galvatia.checkoutmycollectibles.search.enums

import com.galvatia.checkoutmycollectibles.R

enum class SearchRefinement(val labelResource: Int) {
    SORT(R.string.sort),
    FILTER(R.string.filter);
}
