/*
 * Applies each response of a search flow to the view model. Loading marks searchProgress
 * IN_PROGRESS. Success stores the flat-search flag and hitsAddedSince in searchBySavedSearchState
 * before passing the results to onSearchResult. Error reports the message and sets needsSearch.
 */
package app.savedsearches

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResponseCollector(
    private val viewModel: SearchViewModel,
) : FlowCollector<Response<SearchPayload>> {
    override suspend fun emit(response: Response<SearchPayload>) {
        when (response) {
            is Response.Loading -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    searchProgress = RequestProgress.IN_PROGRESS,
                )
            }

            is Response.Success -> {
                // A success with null data leaves the state untouched here, including
                // searchProgress.
                response.data?.let { data ->
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        searchBySavedSearchState = viewModel.uiState.value.searchBySavedSearchState.copy(
                            isFlatSearch = data.isFlatSearch,
                            hitsAddedSince = data.hitsAddedSince
                        )
                    )
                    viewModel.onSearchResult(data.searchResults)
                }
            }

            is Response.Error -> {
                viewModel.onLoadError(
                    error = response.message
                )

                // The flag is raised only on error, after the message has been reported.
                viewModel.needsSearch = true
            }
        }
    }
}
