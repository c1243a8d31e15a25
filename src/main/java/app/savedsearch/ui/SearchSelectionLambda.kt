package app.savedsearch.ui

import app.savedsearch.events.SavedSearchesEvent
import app.savedsearches.model.SavedSearchItem

/**
 * A saved search picked in the Saved Searches screen's list (kind 0): it opens in search through
 * ItemActionHandler (the destination to onOpen); one with new results is first marked seen (Clear to onEvent).
 */
class SearchSelectionLambda(
    val onOpen: Function1<*, *>,
    val onEvent: Function1<*, *>,
    val kind: Int,
) : wa.k_2<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val onSeen: (Any?) -> Unit = { (onEvent as (Any?) -> Any?)(SavedSearchesEvent.Clear((it as SavedSearchItem).savedSearch)) }
        ItemActionHandler(onOpen as (Any?) -> Unit, onSeen, 0)(p1)
    }
}
