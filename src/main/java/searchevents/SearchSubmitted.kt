package searchevents

import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

/**
 * A search was submitted with these parameters.
 */
data class SearchSubmitted(val parameters: SearchParameters) : SearchEvent
