/*
 * Routes several UI callbacks through one function object whose integer kind, fixed at
 * construction, picks the branch: text edits, boolean toggles, drawer closing, keyboard actions,
 * paging checks, or lazy grid content. Every branch shares the same MutableState and onResult
 * sink. Some branches write the state and others only read it. The state's value must hold
 * whatever type the chosen kind casts it to, or a ClassCastException is thrown.
 */
package app.search.ui

import S.N_2
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import app.action.ScreenEvent
import app.action.SearchQueryChanged
import app.search.action.SearchDrawerOpenChanged
import app.search.action.SearchDrawerOpened
import app.search.state.SearchUiState
import com.galvatia.checkoutmycollectibles.search.enums.DrawerType

class DrawerCallbacks(
    val kind: Int,
    val state: MutableState<Any?>,
    val onResult: (event: Any?) -> Unit
) : (Any?) -> Any {

    /**
     * Defaults kind to 5, which matches no explicit branch, so instances built this way always
     * fill grid items.
     */
    constructor(
        state: MutableState<Any?>,
        onResult: (event: Any?) -> Unit
    ) : this(5, state, onResult)

    override operator fun invoke(event: Any?): Any {
        when (kind) {
            0 -> {
                // Every edit is stored, but onResult hears only an empty string; typing "ab"
                // updates state twice and sends nothing, while deleting back to "" sends one
                // SearchQueryChanged.
                state.value = event as String

                // Clearing the text also resets the query
                if (event.isEmpty()) {
                    onResult(
                        SearchQueryChanged(
                            phrase = event
                        )
                    )
                }
            }
            1 -> {
                state.value = event as Boolean
                onResult(event)
            }
            2 -> {
                // Only a Closed value acts; if the drawer that closed was the saved-search drawer,
                // SearchDrawerOpened is sent before the open flag is reported as false.
                if (event as N_2 == N_2.Closed) {
                    if (state.value as DrawerType == DrawerType.SAVED_SEARCH_DRAWER) {
                        onResult(SearchDrawerOpened)
                    }
                    onResult(SearchDrawerOpenChanged(false))
                }
                // This branch alone returns true, whether or not the value was Closed; every other
                // kind returns Unit.
                return true
            }
            3 -> {
                event as KeyboardActionScope
                onResult(state.value as Boolean)
            }
            4 -> {
                event as Int
                // The decision rests on canLoadMore of the current state alone: Start when more
                // can load, Stop otherwise.
                when ((state.value as SearchUiState).canLoadMore()) {
                    true -> {
                        onResult(ScreenEvent.Start)
                    }
                    false -> {
                        onResult(ScreenEvent.Stop)
                    }
                }
            }
            else -> {
                // Each grid entry gets the same onResult and state, so item events reach the same
                // sink as the other kinds.
                val gridItems = (state.value as SearchUiState).items
                (event as LazyGridScope).items(gridItems) { item ->
                    SearchGridItem(
                        item = item,
                        onResult = onResult,
                        state = state
                    )
                }
            }
        }
        return Unit
    }

}
