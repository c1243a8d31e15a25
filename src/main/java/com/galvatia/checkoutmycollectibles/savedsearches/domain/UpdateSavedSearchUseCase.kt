package com.galvatia.checkoutmycollectibles.savedsearches.domain

import com.galvatia.checkoutmycollectibles.core.model.PatchRequest

/**
 * Updates a saved search (notification toggle) from the Saved Searches screen, over [repository].
 */
class UpdateSavedSearchUseCase(val repository: SavedSearchesRepository) {
    suspend operator fun invoke(id: Int, shouldNotify: Boolean) =
        repository.updateSavedSearch(PatchRequest(id, shouldNotify, "/shouldNotify"))
}
