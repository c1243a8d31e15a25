/*
 * Sends a save-search request built from the drawer title, the current parameters and the
 * newsletter flag, collecting responses with ResponseCollector.
 */
package app.savedsearches

import app.login.ResponseCollector
import com.galvatia.checkoutmycollectibles.savedsearches.model.SaveSearchRequest

class SaveSearchAction(private val viewModel: SearchViewModel, private val searchParams: UiAction.SaveSearch) {
    suspend operator fun invoke() {
        // State is read once, so title and parameters come from the same snapshot.
        val v = viewModel.uiState.value

        val request = SaveSearchRequest.fromSearchParameters(v.savedSearchDrawerState.saveSearchTitle, v.searchParameters, searchParams.newsletterEnabled)
        viewModel.autoCompleteRepository.execute(request)
            .collect(ResponseCollector(6, viewModel))
    }
}
