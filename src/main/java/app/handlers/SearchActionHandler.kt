package app.handlers

import S.M_2
import Y.X_2
import androidx.compose.foundation.lazy.LazyListScope
import app.compose.ApplyFiltersAction
import app.compose.SearchActions
import app.compose.ResultsEnd
import app.compose.ResultsHeader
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
 * LazyListScope it is handed: the header (the results' count, the filter and sort buttons), the results and their
 * loading row (SearchActions), and the empty or error message.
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
                listScope.item { ResultsHeader(state, ::openDrawer) }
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
