package app.savedsearches.model

/** An entry of a search's list, as SavedSearchItem adapts a saved search to it. */
abstract class SearchListItem
