package com.galvatia.checkoutmycollectibles.savedsearches.domain

/**
 * The filter the Saved Searches screen's view model is given, over [repository]. The view model holds it; nothing in the tree calls a member of it yet.
 */
class SearchFilter(val repository: SavedSearchesRepository)
