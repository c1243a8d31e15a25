package app.events

import searchevents.SearchSubmitted
import searchevents.SimpleSearchEvent

/** The search screen's actions (app.compose.SearchActions, AutoCompleteSelectAction) under the names the handler takes. */
typealias PerformSearch = SearchSubmitted
typealias SearchRequested = SearchSubmitted
typealias SaveSearch = events.SaveSearchRequested
val OpenSavedSearches = SimpleSearchEvent.savedSearchesClicked
