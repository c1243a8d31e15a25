/*
 * Maps one argument to a result by kind: kinds 14 to 27 each extract one search facet from a
 * SearchResult. Other kinds build a grid span, an inventory key string or a CalendarView, while
 * kind 28 and the final branch register state handlers on a StateMachine. Kinds 0 to 28 all have
 * their own branch, so only a kind outside that range reaches the final branch.
 */
package app.actions

import android.content.Context
import android.widget.CalendarView
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet
import com.galvatia.checkoutmycollectibles.search.model.SearchResult
import app.checkout.workflow.DoneState
import app.checkout.workflow.EventRouter
import app.checkout.workflow.ItemEventRule
import app.checkout.workflow.MarkerHolderState
import app.checkout.workflow.RetryState
import app.checkout.workflow.ValueState
import lazylist.GridSpanScope
import lazylist.ItemSpan
import span.SpanMath
import statemachine.StateMachine
import statemachine.StateMatcher

class ResultMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            14 -> SearchFacet.mapAttributes(arg as SearchResult)
            15 -> SearchFacet.mapOwners(arg as SearchResult)
            16 -> SearchFacet.mapSports(arg as SearchResult)
            17 -> SearchFacet.mapDecades(arg as SearchResult)
            18 -> SearchFacet.mapYears(arg as SearchResult)
            19 -> SearchFacet.mapParentSets(arg as SearchResult)
            20 -> SearchFacet.mapSets(arg as SearchResult)
            21 -> SearchFacet.mapAvailability(arg as SearchResult)
            22 -> SearchFacet.mapListingFormats(arg as SearchResult)
            23 -> SearchFacet.mapPlayers(arg as SearchResult)
            24 -> SearchFacet.mapTeams(arg as SearchResult)
            25 -> SearchFacet.mapGradeActions(arg as SearchResult)
            26 -> SearchFacet.mapGraders(arg as SearchResult)
            27 -> SearchFacet.mapGrades(arg as SearchResult)
            2 -> Unit // no-op
            0 -> ItemSpan(SpanMath.toSpan(GridSpanScope.defaultSpan))
            // Kinds 1, 3 and 5 through 12 ignore the argument and return Unit.
            1 -> Unit
            3 -> Unit
            // The key is built from the item id; for example, itemId 42 gives inventory-42.
            4 -> "inventory-${(arg as Inventory).itemId}"
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            // A new CalendarView is created on each call from the given Context.
            13 -> CalendarView(arg as Context)
            28 -> {
                val sm = arg as StateMachine
                // Each rule receives the same machine; kind 28 covers only DoneState and
                // RetryState.
                sm.register(StateMatcher(DoneState::class.java), ItemEventRule(sm, 5))
                sm.register(StateMatcher(RetryState::class.java), ItemEventRule(sm, 6))
                Unit
            }
            else -> {
                val sm = arg as StateMachine
                // Four matchers are registered, each with its own EventRouter code, and the branch
                // returns Unit rather than the machine.
                sm.register(StateMatcher(ValueState::class.java), EventRouter(sm, 21))
                sm.register(StateMatcher(MarkerHolderState::class.java), EventRouter(sm, 22))
                sm.register(StateMatcher(RetryState::class.java), EventRouter(sm, 23))
                sm.register(StateMatcher(DoneState::class.java), EventRouter(sm, 24))
                Unit
            }
        }
    }
}
