package app.actions

import androidx.compose.foundation.lazy.LazyListScope
import app.offers.state.ItemState
import app.savedsearch.events.SavedSearchesEvent

/**
 * The content of ScreenLambda body 0's list, built from its state, its action and its event handler.
 * The tree holds nothing of what that list shows and nothing builds that body, so it adds no items
 * yet. Kinds 6 and 7 are the Saved Searches screen's actions to its event handler
 * (SearchStatusContent): 6 its pull to refresh (ClearAll), 7 its header's close (Refresh). The
 * class's other kind (account loading) comes with its caller.
 */
class SwitchingLambda private constructor(
    val kind: Int,
    val state: ItemState?,
    val action: (() -> Unit)?,
    val onEvent: Function1<*, *>,
) : (LazyListScope) -> Unit, wa.a<Unit> {
    constructor(state: ItemState, action: () -> Unit, onEvent: (Any?) -> Unit) : this(0, state, action, onEvent)

    constructor(kind: Int, onEvent: Function1<*, *>) : this(kind, null, null, onEvent)

    override fun invoke(scope: LazyListScope) {}

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as (Any?) -> Any?)(if (kind == 6) SavedSearchesEvent.ClearAll else SavedSearchesEvent.Refresh)
    }
}
