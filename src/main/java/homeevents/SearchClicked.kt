package homeevents

import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

/**
 * A search (a recent or saved one) was tapped.
 */
data class SearchClicked(val parameters: SearchParameters) : HomeEvent
