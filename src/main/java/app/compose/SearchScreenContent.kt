/*
 * Draws the search screen as a composable lambda whose layout depends on which constructor built
 * it. The instance built with onEvent second wraps everything in RefreshableContent, passing a
 * refresh callback. Its content is a new instance built through the other constructor with the
 * same fields. That inner instance draws a padded column holding the search bar and, while no
 * search is running, a box with the result list, an optional filter button and a scroll-to-top
 * button. Handlers are kept in composer slots and rebuilt only when an input check reports a
 * change or the slot is unfilled.
 */
package app.compose

import F.W_2

import S.M_2
import S.c0_2
import S.e0_2

import Y.S_2
import Y.T0_2
import Y.U0_2
import Y.X_2
import Y.h0_2

import androidx.compose.foundation.layout.FillElement

import app.cards.CardComposables
import app.filters.FabInfoBox
import app.handlers.EventAction
import app.handlers.SearchActionHandler
import app.list.ScrollComposables
import app.search.SearchBarComposables
import app.state.SearchUiState
import app.theme.ThemeColors
import app.ui.Dimens

import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 draws the column, and any other value draws the refresh wrapper; the public constructors
 * pass only 0 or 1.
 */
class SearchScreenContent private constructor(
    private val mode: Int,
    private val searchState: SearchUiState,
    private val drawerOpen: X_2,
    private val scope: CoroutineScope,
    private val repository: M_2,
    private val onEvent: (Any) -> Unit,
    private val focus: p0.n_2,
    private val isSearching: X_2,
    private val listState: G.C_2,
    private val showFilters: T0_2
) : (Y.m, Int) -> Unit {

    constructor(
        searchState: SearchUiState,
        drawerOpen: X_2,
        scope: CoroutineScope,
        repository: M_2,
        onEvent: (Any) -> Unit,
        focus: p0.n_2,
        isSearching: X_2,
        listState: G.C_2,
        showFilters: T0_2
    ) : this(0, searchState, drawerOpen, scope, repository, onEvent, focus, isSearching, listState, showFilters)

    /**
     * Differs from the other constructor only in putting onEvent second, and that alone selects
     * mode 1.
     */
    constructor(
        searchState: SearchUiState,
        onEvent: (Any) -> Unit,
        drawerOpen: X_2,
        scope: CoroutineScope,
        repository: M_2,
        focus: p0.n_2,
        isSearching: X_2,
        listState: G.C_2,
        showFilters: T0_2
    ) : this(1, searchState, drawerOpen, scope, repository, onEvent, focus, isSearching, listState, showFilters)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Y.m, p2: Int) {

        // Sentinel compared by identity with the slot reads below; a match means no handler has
        // been stored yet, so one is built.
        val empty = Y.l_2.a

        when (mode) {

            0 -> {

            // Drawing is skipped only when the low two bits of p2 equal 2 and composer.E() is
            // true. For example, p2 = 6 gives 6 and 3 = 2 and is checked, but p2 = 0 never is.
            if ((p2 and 3) == 2) {

                val composer = p1 as Y.q_2
                if (composer.E()) {

                    composer.R()
                    return
                }
            }

            val modifier = k0.m.a
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val localColorScheme: U0_2 = e0_2.a
            val composer = p1 as Y.q_2
            val columnModifier: k0.p_2 = androidx.compose.foundation.layout.a.m(
                androidx.compose.foundation.a.a(
                    fillMaxSize,
                    ThemeColors.backgroundColor(composer.l(localColorScheme) as c0_2, p1),
                    r0.H_2.a
                ),
                0.0f, Dimens.dimen(p1, 2131100140), 0.0f, 0.0f, 13
            )
            val alignment: k0.e_2 = k0.b.C
            val arrangement: F.c_2 = F.l_2.a
            // Children are spaced by the same dimension that is later reused as the list's bottom
            // content padding.
            val columnPolicy: F.B_2 = F.z_2.a(F.l_2.g(Dimens.dimen(p1, 2131100155)), alignment, p1, 48)

            // column layout node
            val columnKey = composer.P
            val columnLocals: h0_2 = composer.n()
            val columnMaterialized: k0.p_2 = k0.a.d(p1, columnModifier)
            val constructor: J0.n_2 = J0.i_2.b
            // The box node below reuses constructor and these setters in the same order: open,
            // create or reuse, measure policy, locals, key hash only when inserting or when the
            // stored key differs, then modifier.
            composer.b0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy: J0.h_2 = J0.i_2.f
            Y.d_2.V(p1, columnPolicy, setMeasurePolicy)
            val setLocals: J0.h_2 = J0.i_2.e
            Y.d_2.V(p1, columnLocals, setLocals)
            val setKeyHash: J0.h_2 = J0.i_2.i
            if (composer.O || composer.N() != columnKey) {
                u3.m.p(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier: J0.h_2 = J0.i_2.c
            Y.d_2.V(p1, columnMaterialized, setModifier)

            composer.X(762673674)
            // The checks are joined with non-short-circuit or, so every g and i call runs on each
            // pass even after one returns true.
            val searchChanged = composer.g(drawerOpen) or composer.i(scope) or
                    composer.i(repository) or composer.g(onEvent)
            var searchHandler = composer.N()
            if (searchChanged || searchHandler === empty) {

                searchHandler = SearchActionHandler(isSearching, scope, onEvent, drawerOpen, repository, 1)
                composer.h0(searchHandler)
            }
            val onSearchEvent = searchHandler as (Any) -> Unit
            composer.r(false)

            SearchBarComposables.SearchBar(searchState, onSearchEvent, focus, isSearching, p1, 3072)

            composer.X(762716116)
            // While searching, the list, filter button and scroll-to-top button are all left out,
            // leaving only the search bar.
            if (!(isSearching.value as Boolean)) {

                // box layout node
                val boxPolicy: H0.H_2 = F.s.e(k0.b.e, false)
                val boxKey = composer.P
                val boxLocals: h0_2 = composer.n()
                val boxMaterialized: k0.p_2 = k0.a.d(p1, fillMaxSize)
                composer.b0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.k0()
                }
                Y.d_2.V(p1, boxPolicy, setMeasurePolicy)
                Y.d_2.V(p1, boxLocals, setLocals)
                if (composer.O || composer.N() != boxKey) {
                    u3.m.p(boxKey, composer, boxKey, setKeyHash)
                }
                Y.d_2.V(p1, boxMaterialized, setModifier)

                val boxScope = androidx.compose.foundation.layout.b.a
                // Only the fourth padding value is nonzero, and it uses the same dimension as the
                // column spacing.
                val contentPadding: W_2 = androidx.compose.foundation.layout.a.b(
                    0.0f, 0.0f, 0.0f, Dimens.dimen(p1, 2131100155), 7
                )

                composer.X(-59692102)
                val listChanged = composer.i(searchState) or composer.g(onEvent) or composer.g(drawerOpen) or
                        composer.i(scope) or composer.i(repository)
                var listHandler = composer.N()
                if (listChanged || listHandler === empty) {

                    listHandler = SearchActionHandler(searchState, onEvent, drawerOpen, scope, repository, 2)
                    composer.h0(listHandler)
                }
                val listContent = listHandler as (Any) -> Unit
                composer.r(false)

                r6.t_2.b(null, listState, contentPadding, false, null, null, null, false, listContent, p1, 0, 249)

                composer.X(-59116813)
                // The button is shown only when showFilters holds true and the search is not flat,
                // and it is aligned in the box with k0.b.t.
                if ((showFilters.value as Boolean) && !searchState.search.isFlatSearch) {

                    FabInfoBox.FilterFab(
                        searchState,
                        onEvent,
                        androidx.compose.foundation.layout.a.m(
                            boxScope.a(modifier, k0.b.t),
                            0.0f, 0.0f, 0.0f, Dimens.dimen(p1, 2131100141), 7
                        ),
                        !(showFilters.value as Boolean),
                        p1, 0, 0
                    )
                }
                // Each X(key) here pairs with an r(false), and each node opened with b0 pairs with
                // an r(true). These two calls close the filter group and then the box, so their
                // order matters.
                composer.r(false)
                composer.r(true)

                // Emitted after the box closes, still inside the not-searching group, and only
                // when there is at least one result item.
                if (!searchState.items.isEmpty()) {

                    composer.X(763333162)
                    val onEventChanged = composer.g(onEvent)
                    var listAction = composer.N()
                    if (onEventChanged || listAction === empty) {

                        // The click callback EventAction(6, onEvent) is cached on the onEvent
                        // check alone.
                        listAction = EventAction(6, onEvent)
                        composer.h0(listAction)
                    }
                    val onClick = listAction as () -> Any?
                    composer.r(false)

                    ScrollComposables.ScrollToTopButton(listState, 0, onClick, p1, 0, 2)
                }
            }
            composer.r(false)
            composer.r(true)
        }
            else -> {

                if ((p2 and 3) == 2) {

                    val composer = p1 as Y.q_2
                    if (composer.E()) {

                        composer.R()
                        return
                    }
                }

                // The refresh callback is EventAction(5, onEvent), rebuilt only when the onEvent
                // check reports a change or the slot is unfilled.
                val isRefreshing = searchState.isRefreshing
                val composer = p1 as Y.q_2
                composer.X(1062525075)
                val onEventChanged = composer.g(onEvent)
                var refreshAction = composer.N()
                if (onEventChanged || refreshAction === empty) {

                    refreshAction = EventAction(5, onEvent)
                    composer.h0(refreshAction)
                }
                val onRefresh = refreshAction as () -> Any?
                composer.r(false)

                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                // The content is a new instance built with onEvent after repository, which selects
                // the column branch, with this instance's fields passed through.
                CardComposables.RefreshableContent(

                    isRefreshing, onRefresh,
                    fillMaxSize,
                    g0.b.c(
                        1460051636,
                        SearchScreenContent(
                            searchState, drawerOpen, scope, repository, onEvent,
                            focus, isSearching, listState, showFilters
                        ),
                        composer
                    ),
                    composer, 3456,
                    0
                )
            }
        }
    }
}
