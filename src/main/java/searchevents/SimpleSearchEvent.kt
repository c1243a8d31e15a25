package searchevents

/**
 * Search events that carry no value.
 */
enum class SimpleSearchEvent : SearchEvent {
    savedSearchesClicked
}
