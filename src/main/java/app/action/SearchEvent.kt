package app.action

/**
 * What the product detail's header sends: a search (SearchRequested, over the product's set) or
 * Noop for its owner links.
 */
sealed interface SearchEvent {
    object Noop : SearchEvent
}
