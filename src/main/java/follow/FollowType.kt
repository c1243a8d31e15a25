/*
 * Makes FollowType in this package a name for search.SearchUiState.
 */
package follow

typealias FollowType = search.SearchUiState
