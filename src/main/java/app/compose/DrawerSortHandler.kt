/*
 * Turns drawer callbacks into events, drawer state changes and background repository calls,
 * depending on which constructor built the handler. Mode 0 expects a SavedSearchSort: it emits
 * SavedSearchSortChanged, sets drawerState to true and launches ResetFiltersAction on scope. Mode
 * 1 expects a RequestEvent. For openSavedSearches it sets drawerState to the saved-search drawer
 * type and launches ClearFiltersAction; every other event is forwarded to onEvent.
 */
package app.compose

import S.M_2

import Y.X_2

import app.events.BasicEvent
import app.events.RequestEvent
import app.events.SavedSearchSortChanged

import com.galvatia.checkoutmycollectibles.search.enums.DrawerType
import com.galvatia.checkoutmycollectibles.search.enums.SavedSearchSort

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerSortHandler private constructor(
    private val mode: Int,
    private val scope: CoroutineScope,
    private val onEvent: (Any) -> Unit,
    private val drawerState: X_2,
    private val searchState: M_2
) : (Any?) -> Unit {

    /**
     * Putting scope first selects mode 1, while putting onEvent first selects mode 0.
     */
    constructor(
        scope: CoroutineScope,
        onEvent: (Any) -> Unit,
        drawerState: X_2,
        searchState: M_2
    ) : this(1, scope, onEvent, drawerState, searchState)

    constructor(
        onEvent: (Any) -> Unit,
        drawerState: X_2,
        scope: CoroutineScope,
        searchState: M_2
    ) : this(0, scope, onEvent, drawerState, searchState)

    override fun invoke(p1: Any?) {

        when (mode) {

            0 -> {

                // A value of any other type throws ClassCastException here.
                val it = (p1 as SavedSearchSort)

                onEvent(SavedSearchSortChanged(it))
                drawerState.value = true

                scope.launch {

                    ResetFiltersAction(searchState)()
                }
            }
            else -> {

                val it = (p1 as RequestEvent)

                when (it) {

                    BasicEvent.openSavedSearches -> {

                        drawerState.value = DrawerType.SAVED_SEARCH_DRAWER

                        scope.launch {

                            ClearFiltersAction(searchState)()
                        }
                    }
                    else -> onEvent(it)
                }
            }
        }
    }
}
