/*
 * Holds the saved searches screen state in a MutableStateFlow and exposes it read-only as
 * `uiStateFlow`. On creation it starts `loadSavedSearches` in viewModelScope and passes this
 * instance to it. The repository, the three use cases and the search filter are kept as public
 * properties.
 */
package com.galvatia.checkoutmycollectibles.savedsearches.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvatia.checkoutmycollectibles.savedsearches.domain.SavedSearchesRepository
import com.galvatia.checkoutmycollectibles.savedsearches.domain.DeleteSavedSearchUseCase
import com.galvatia.checkoutmycollectibles.savedsearches.domain.RenameSavedSearchUseCase
import com.galvatia.checkoutmycollectibles.savedsearches.domain.UpdateSavedSearchUseCase
import com.galvatia.checkoutmycollectibles.savedsearches.domain.SearchFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SavedSearchesViewModel(
    val repository: SavedSearchesRepository,
    val deleteUseCase: DeleteSavedSearchUseCase,
    val renameUseCase: RenameSavedSearchUseCase,
    val updateUseCase: UpdateSavedSearchUseCase,
    val searchFilter: SearchFilter
) : ViewModel() {
    val _uiState = MutableStateFlow<SavedSearchesUiState>(SavedSearchesUiState())
    val uiStateFlow = _uiState.asStateFlow()

    init {
        // Because it runs in viewModelScope, this load is cancelled when the view model is
        // cleared.
        viewModelScope.launch { loadSavedSearches(this@SavedSearchesViewModel) }
    }
}
