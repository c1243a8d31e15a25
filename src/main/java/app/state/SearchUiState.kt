package app.state

/** The search screen's state as its compiled body (app.compose.SearchScreenContent) names it: the view model's state. */
typealias SearchUiState = app.savedsearches.SearchState
