package com.galvatia.checkoutmycollectibles.savedsearches.viewmodel

/**
 * The Saved Searches screen's state: the state that the screen's content reads.
 */
typealias SavedSearchesUiState = app.savedsearch.state.SavedSearchesState
