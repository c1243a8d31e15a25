package com.galvatia.checkoutmycollectibles.savedsearches.domain

/**
 * Renames a saved search from the Saved Searches screen, over [repository]. The view model holds it; nothing in the tree calls a member of it yet.
 */
class RenameSavedSearchUseCase(val repository: SavedSearchesRepository)
