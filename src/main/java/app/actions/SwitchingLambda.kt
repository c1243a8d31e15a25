package app.actions

import androidx.compose.foundation.lazy.LazyListScope
import app.offers.state.ItemState

/**
 * The content of ScreenLambda body 0's list, built from its state, its action and its event handler.
 * The tree holds nothing of what that list shows and nothing builds that body, so it adds no items
 * yet; the class's other kinds (account loading, close and dismiss actions) come with their callers.
 */
class SwitchingLambda(
    val state: ItemState,
    val action: () -> Unit,
    val onEvent: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {}
}
