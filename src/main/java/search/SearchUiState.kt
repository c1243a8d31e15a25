package search

/**
 * Which follows a request asks for; the name is sent as the "filter" value.
 */
enum class SearchUiState {
    All,
    Players,
    Teams
}
