package searchmodel

/**
 * The search view model that ScreenHandler's case 4 reads (uiState) and calls: the one in the
 * build. The other version (com/.../search/viewmodel/SearchViewModel.kt) has onEvent but holds its
 * state as state and matches none of the fields the handler reads.
 */
typealias SearchViewModel = app.savedsearches.SearchViewModel
