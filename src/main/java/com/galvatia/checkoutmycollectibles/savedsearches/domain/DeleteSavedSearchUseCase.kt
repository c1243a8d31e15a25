package com.galvatia.checkoutmycollectibles.savedsearches.domain

import savedsearchesevents.DeleteSavedSearch

/**
 * Deletes a saved search from the Saved Searches screen, over [repository].
 */
class DeleteSavedSearchUseCase(val repository: SavedSearchesRepository) {
    suspend operator fun invoke(event: DeleteSavedSearch) = repository.deleteSavedSearch(event.searchId)
}
