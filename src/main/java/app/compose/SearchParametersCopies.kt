package app.compose

import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

/** A saved search opened sorted by sortOrder, with its id (AutoCompleteSelectAction): savedSearchId is searchId. */
fun SearchParameters.copy(sortOrder: SearchSort?, searchId: Int?): SearchParameters =
    copy(sortOrder = sortOrder, savedSearchId = searchId)

/** The same search from the row cursor gives (SearchActions: null, its first row). */
fun SearchParameters.copy(cursor: Int?): SearchParameters = copy(startRow = cursor ?: 1)
