package app.handlers

import S.M_2
import Y.X_2
import androidx.compose.foundation.lazy.LazyListScope
import app.compose.ApplyFiltersAction
import app.compose.SearchActions
import app.compose.ResultsEnd
import app.compose.SearchScreenItem
import app.compose.SortButton
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.SearchUiState
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import searchevents.FocusChanged
import searchevents.SearchSubmitted

/**
 * The search screen's handlers; the constructor's order picks the kind. Kind 1 takes the search bar's events: a
 * SearchRefinement opens the drawer on it (drawerOpen holds what the drawer shows), focus sets isSearching, a submitted
 * search ends it; every event then goes on to onEvent but the drawer's. Kind 2 builds the results column in the
 * LazyListScope it is handed: the header (SearchScreenItem's filter chip and saved-search button, the sort button, and
 * once there are results SearchScreenItem's count), the results and their loading row (SearchActions), and the empty or error message.
 */
class SearchActionHandler private constructor(
    private val kind: Int,
    private val state: SearchUiState?,
    private val isSearching: X_2?,
    private val scope: CoroutineScope,
    private val onEvent: (Any) -> Unit,
    private val drawerOpen: X_2,
    private val drawer: M_2,
) : (Any) -> Unit {

    constructor(isSearching: X_2, scope: CoroutineScope, onEvent: (Any) -> Unit, drawerOpen: X_2, drawer: M_2, kind: Int) :
        this(kind, null, isSearching, scope, onEvent, drawerOpen, drawer)

    constructor(state: SearchUiState, onEvent: (Any) -> Unit, drawerOpen: X_2, scope: CoroutineScope, drawer: M_2, kind: Int) :
        this(kind, state, null, scope, onEvent, drawerOpen, drawer)

    override fun invoke(arg: Any) {
        when (kind) {
            1 -> when (arg) {
                is SearchRefinement -> openDrawer(arg)
                is FocusChanged -> {
                    isSearching!!.value = arg.isFocused
                    onEvent(arg)
                }
                is SearchSubmitted -> {
                    isSearching!!.value = false
                    onEvent(arg)
                }
                else -> onEvent(arg)
            }
            else -> {
                val listScope = arg as LazyListScope
                val state = state!!
                listScope.item {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        SearchScreenItem(state, { openDrawer(SearchRefinement.FILTER) }, 0)
                        SearchScreenItem(state, ::openDrawer, 1)
                        Spacer(Modifier.weight(1f))
                        SortButton(state, ::openDrawer)
                    }
                    // Nothing in the tree takes the buy-now link's state (flat searches): the link sends it nowhere.
                    if (state.searchResults.isNotEmpty()) SearchScreenItem(state, {}, 2)
                }
                SearchActions(state, onEvent, 4)(listScope)
                listScope.item { ResultsEnd(state, onEvent) }
            }
        }
    }

    private fun openDrawer(refinement: Any) {
        drawerOpen.value = refinement
        scope.launch { ApplyFiltersAction(drawer)() }
    }
}
