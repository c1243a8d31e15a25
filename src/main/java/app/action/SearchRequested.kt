package app.action

import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

/**
 * Event carrying the full set of search parameters to run.
 */
class SearchRequested(
    val searchParam: SearchParameters,
): ScreenEvent()
