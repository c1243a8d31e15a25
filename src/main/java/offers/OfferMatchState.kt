/*
 * The offers package's name for the search screen's UI state, search.SearchUiState.
 */
package offers

typealias OfferMatchState = search.SearchUiState
