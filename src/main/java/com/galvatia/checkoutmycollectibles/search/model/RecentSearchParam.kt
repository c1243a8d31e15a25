/*
 * Holds a recent search's stored parameters, mostly as nullable strings, with listing format and
 * availability always required. It converts them lazily into SearchParameters.
 */
package com.galvatia.checkoutmycollectibles.search.model

import com.galvatia.checkoutmycollectibles.search.enums.Availability
import com.galvatia.checkoutmycollectibles.search.enums.ListingFormat
import H9.s

@s(generateAdapter = true)
data class RecentSearchParam(
    val attributePaths: String?,
    val decadePath: String?,
    val gradeActionPath: String?,
    val gradePath: String?,
    val graderPath: String?,
    val listingFormat: ListingFormat,
    val owner: String?,
    val parentSetPath: String?,
    val playerId: Int?,
    val search: String?,
    val setPath: String?,
    val soldOutOption: Availability,
    val sort: String?,
    val sportPath: String?,
    val subSearch: String?,
    val teamId: Int?,
    val yearPath: String?,
    val minPrice: String?,
    val maxPrice: String?,
    val minPrintRun: String?,
    val maxPrintRun: String?,
) {
    /**
     * The conversion runs on first access and is then cached. Because it is not a constructor
     * property, it takes no part in equals, hashCode or copy.
     */
    val searchParameters: SearchParameters by lazy { SearchParameters.fromRecentSearch(this) }
}
