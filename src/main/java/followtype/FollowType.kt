/*
 * Gives followtype code FollowType as a plain alias of search.SearchUiState.
 */
package followtype

typealias FollowType = search.SearchUiState
