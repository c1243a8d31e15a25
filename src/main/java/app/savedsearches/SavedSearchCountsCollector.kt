/*
 * Maps each response of a saved-search counts query onto the view model's UI state. Loading,
 * success and error each set newResultProgress. A non-empty success also copies each returned
 * newResultCount into the drawer's saved searches whose ID matches. Every write reads
 * uiState.value afresh, so a later copy builds on the one before it.
 */
package app.savedsearches

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect newResultCounts for saved searches
 */
internal class SavedSearchCountsCollector(
    private val viewModel: SearchViewModel,
) : FlowCollector<Response<List<SavedSearch>>> {
    override suspend fun emit(value: Response<List<SavedSearch>>) {
        when (value) {
            is Response.Loading -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    newResultProgress = RequestProgress.IN_PROGRESS,
                )
            }
            is Response.Success -> {
                // Null or empty data skips the merge but is still marked COMPLETE below. With no
                // drawer list loaded, the returned counts are dropped.
                if (value.data?.isNotEmpty() == true) {
                    // Update saved search drawer state
                    viewModel.uiState.value.savedSearchDrawerState.savedSearches?.let {  drawerSavedSearches ->
                        val updatedSearches = drawerSavedSearches.toMutableList().also {
                            // Each returned search updates every drawer entry with the same ID, so
                            // duplicate IDs all change and IDs missing from the drawer are
                            // ignored. Example: drawer [id 1, id 2] with data [id 2, count 5]
                            // gives [id 1 unchanged, id 2 with count 5], in the same order.
                            value.data.forEach { queriedSearch ->
                                drawerSavedSearches.mapIndexed { index, savedSearch ->
                                    index to savedSearch
                                }.filter {  (_, savedSearch) ->
                                    savedSearch.id == queriedSearch.id
                                }.map { (index, _) ->
                                    it[index] = it[index].copy(newResultCount = queriedSearch.newResultCount)
                                }
                            }
                        }
                        viewModel.uiState.value = viewModel.uiState.value.copy(
                            savedSearchDrawerState = viewModel.uiState.value.savedSearchDrawerState.copy(
                                savedSearches = updatedSearches
                            )
                        )
                    }
                }
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    newResultProgress = RequestProgress.COMPLETE,
                )
            }
            is Response.Error -> {
                // Counts merged by an earlier success stay in the drawer as they were.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    newResultProgress = RequestProgress.ERROR,
                )
            }
        }
    }
}
