package app.savedsearch.ui

import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

/** A saved search's parameters opened in another sort, under its id (ItemActionHandler: sort is sortOrder). */
fun SearchParameters.copy(sort: SearchSort?, savedSearchId: Int?): SearchParameters =
    copy(sortOrder = sort, savedSearchId = savedSearchId)
