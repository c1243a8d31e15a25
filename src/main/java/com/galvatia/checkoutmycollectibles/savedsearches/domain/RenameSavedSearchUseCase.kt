package com.galvatia.checkoutmycollectibles.savedsearches.domain

import com.galvatia.checkoutmycollectibles.core.model.PatchRequest

/**
 * Renames a saved search from the Saved Searches screen, over [repository].
 */
class RenameSavedSearchUseCase(val repository: SavedSearchesRepository) {
    suspend operator fun invoke(id: Int, title: String) = repository.updateSavedSearch(PatchRequest(id, title, "/title"))
}
