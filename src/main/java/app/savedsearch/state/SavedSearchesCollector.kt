/*
 * Maps each response of the query-count request onto the view model's state. Loading, Success and
 * Error set newResultProgress to IN_PROGRESS, COMPLETE and ERROR. A non-empty Success also copies
 * the server's newResultCount onto saved searches with matching ids.
 */
package app.savedsearch.state

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SavedSearchesCollector(private val viewModel: SavedSearchesViewModel) : FlowCollector<Response<List<SavedSearch>>> {
    override suspend fun emit(value: Response<List<SavedSearch>>) {
        viewModel.state.update { previousState ->
            when (value) {
                is Response.Success -> {
                    // A null or empty list skips the merge, but progress still becomes COMPLETE.
                    value.data?.takeIf { it.isNotEmpty() }?.let { serverSearches ->
                        val current = viewModel.resultsStore.flow.value.savedSearches
                        // Same length as current, so indices from withIndex address the same items
                        // here.
                        val updated = current.toMutableList()
                        // Example: current ids [1, 2, 3] and server ids [2, 9] replace only index
                        // 1 with id 2's count; id 9 is dropped.
                        serverSearches.forEach { newModel ->
                            current.withIndex()
                                .filter { it.value.id == newModel.id }
                                .map {
                                    // Update any state items that match, don't add any new items from the API.
                                    val replacement = it.value.copy(newResultCount = newModel.newResultCount)
                                    updated[it.index] = replacement
                                }
                        }

                        viewModel.state.update {
                            it.copy(savedSearches = updated)
                        }
                    }

                    previousState.copy(newResultProgress = RequestProgress.COMPLETE)
                }
                is Response.Error -> {
                    previousState.copy(newResultProgress = RequestProgress.ERROR)
                }
                is Response.Loading -> {
                    previousState.copy(newResultProgress = RequestProgress.IN_PROGRESS)
                }
            }
        }
    }
}
