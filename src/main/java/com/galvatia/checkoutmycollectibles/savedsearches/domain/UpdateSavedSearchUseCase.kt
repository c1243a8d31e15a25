package com.galvatia.checkoutmycollectibles.savedsearches.domain

/**
 * Updates a saved search (notification toggle) from the Saved Searches screen, over [repository]. The view model holds it; nothing in the tree calls a member of it yet.
 */
class UpdateSavedSearchUseCase(val repository: SavedSearchesRepository)
