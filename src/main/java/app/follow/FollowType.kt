package app.follow

/**
 * The kinds of follow (All, Players, Teams): the enum the follow requests send as their filter.
 */
typealias FollowType = search.SearchUiState
