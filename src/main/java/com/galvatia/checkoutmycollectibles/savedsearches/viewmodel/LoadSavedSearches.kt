package com.galvatia.checkoutmycollectibles.savedsearches.viewmodel

import app.savedsearch.state.fetchQueryCounts
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import kotlinx.coroutines.flow.update

/**
 * Loads the user's saved searches into the view model's state: IN_PROGRESS, then COMPLETE with the
 * list, or ERROR when the request fails; a refresh ends with it. Then the new-result counts of the
 * listed ones (fetchQueryCounts), as the search drawer's list does.
 */
suspend fun loadSavedSearches(viewModel: SavedSearchesViewModel) {
    viewModel._uiState.update { it.copy(listProgress = RequestProgress.IN_PROGRESS) }
    val result = runCatching { viewModel.repository.getSavedSearches() }
    viewModel._uiState.update { state ->
        result.fold(
            { state.copy(listProgress = RequestProgress.COMPLETE, savedSearches = it.savedSearches, isRefreshing = false) },
            { state.copy(listProgress = RequestProgress.ERROR, isRefreshing = false) },
        )
    }
    val ids = viewModel._uiState.value.savedSearches.map { it.id }
    if (ids.isNotEmpty()) viewModel.fetchQueryCounts(ArrayList(ids))
}
