package app.savedsearch.state

import app.adapter.DelegatingAdapter
import app.savedsearch.data.SavedSearchRepository
import app.savedsearch.data.SavedSearchService
import app.savedsearch.dispatch.SavedSearchDispatcher

/**
 * The Saved Searches screen's view model, under the name this package and LambdaDispatcher use for
 * it, with what they read of it under their names: state / mutableState / resultsStore.flow are its
 * state, api the call of the new-result counts (SavedSearchDispatcher type 1).
 */
typealias SavedSearchesViewModel = com.galvatia.checkoutmycollectibles.savedsearches.viewmodel.SavedSearchesViewModel

val SavedSearchesViewModel.state get() = _uiState

val SavedSearchesViewModel.mutableState get() = _uiState

val SavedSearchesViewModel.resultsStore get() = this

val SavedSearchesViewModel.flow get() = uiStateFlow

val SavedSearchesViewModel.api
    get() = SavedSearchDispatcher(DelegatingAdapter(SavedSearchRepository(SavedSearchService(repository.api))), 1)
