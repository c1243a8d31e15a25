/*
 * Lets FollowCategory here stand for search.SearchUiState, with no new type.
 */
package followcategories

typealias FollowCategory = search.SearchUiState
