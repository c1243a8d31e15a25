package searchevents

/**
 * What the user does on the search screen; the handler routes navigation and hands the rest to the view model,
 * whose handleEvent takes them as events.SearchEvent.
 */
sealed interface SearchEvent : events.SearchEvent
