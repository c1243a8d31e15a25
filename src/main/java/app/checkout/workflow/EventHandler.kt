/*
 * Runs one state-machine transition per instance. The `caseId` fixed at construction picks a
 * branch. Each branch casts `p1` to the current state type and `p2` to the event type that branch
 * expects, then returns the result of `machine.transitionTo`. That call gets the current state, a
 * next value and an optional third value (`ProductSelectEvent`, `NewPriceEvent` or a
 * `SearchUiState` entry), or null when there is none. Many branches go to `NullActionPlain`
 * whatever the event holds, while the price and error branches build a fresh `ItemState` or
 * `EditPriceErrorState` from the current item and price.
 */
package app.checkout.workflow

import app.checkout.workflow.values.*
import com.galvatia.checkoutmycollectibles.itemdetail.model.EditPriceWorkflowError
import com.galvatia.checkoutmycollectibles.itemdetail.model.GradingWorkflowError
import kotlin.jvm.functions.Function2
import statemachine.StateMachine

/**
 * Implementing `Function2` over `Any?` lets one instance be passed as a two-argument callback, and
 * each instance serves only the branch its `caseId` selects.
 */
class EventHandler(
    val machine: StateMachine,
    val caseId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The casts are not checked at compile time, so an argument of another class than the branch
     * expects throws `ClassCastException` at the cast, before `transitionTo` is reached.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE", "UNREACHABLE_CODE")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches are matched by `caseId` value, not by their order here; any value without its
        // own branch, such as 29 or a negative number, takes the else branch expecting
        // `MakeOfferEnabled` and `RetryState`.
        when (caseId) {
            0 -> {
                val current = p1 as SendToGradingDefault
                // The event is cast only to check its type; its content does not affect the move
                // to `SendToGradingPrimary`.
                val event = p2 as ValueState
                return machine.transitionTo(current, SendToGradingPrimary, null)
            }

            1 -> {
                val current = p1 as SendToGradingDefault
                val event = p2 as MarkerHolderState
                return machine.transitionTo(
                    current,
                    GradingFailureState(event.marker as GradingWorkflowError),
                    null
                )
            }

            2 -> {
                val current = p1 as SendToGradingDefault
                val event = p2 as RetryState
                return machine.transitionTo(current, NullActionPlain, null)
            }

            3 -> {
                val current = p1 as SendToGradingDefault
                val event = p2 as DoneState
                return machine.transitionTo(current, NullActionPlain, null)
            }

            18 -> {
                val current = p1 as ItemState
                val event = p2 as DoneState
                return machine.transitionTo(current, NullActionPlain, null)
            }

            17 -> {
                val current = p1 as ItemState
                val event = p2 as RetryState
                return machine.transitionTo(current, NullActionPlain, null)
            }

            16 -> {
                val current = p1 as ItemState
                val event = p2 as ProductItemState
                val action = NullAction
                // Here the next value is `NullAction` rather than `NullActionPlain`, and the third
                // argument carries the item taken from the event, wrapped in `ProductSelectEvent`.
                return machine.transitionTo(current, action, ProductSelectEvent(event.item))
            }

            25 -> {
                val current = p1 as EditPriceErrorState
                val event = p2 as ReadyEvent
                return machine.transitionTo(current, NullActionPlain, null)
            }

            24 -> {
                val current = p1 as EditPriceErrorState
                val event = p2 as CancelState
                // Cancelling rebuilds `ItemState` from the item and `currentPrice` held by the
                // error state; retry at case 23 does the same.
                val next = ItemState(current.item, current.currentPrice)
                return machine.transitionTo(current, next, null)
            }

            23 -> {
                val current = p1 as EditPriceErrorState
                val event = p2 as RetryState
                val next = ItemState(current.item, current.currentPrice)
                return machine.transitionTo(current, next, null)
            }

            21 -> {
                val current = p1 as ItemState
                val event = p2 as MarkerHolderState
                return machine.transitionTo(
                    current,
                    EditPriceErrorState(current.item, current.currentPrice, event.marker as EditPriceWorkflowError),
                    null
                )
            }

            20 -> {
                val current = p1 as ItemState
                val event = p2 as InventoryProductSearch
                val next = ItemState(current.item, event.newPrice)
                // The next state and the `NewPriceEvent` both take `event.newPrice`, so an item at
                // price "10" receiving newPrice "12" becomes `ItemState(item, "12")` with
                // `NewPriceEvent(item, "12", false)`.
                val action = NewPriceEvent(current.item, event.newPrice, false)
                return machine.transitionTo(current, next, action)
            }

            19 -> {
                val current = p1 as ItemState
                val event = p2 as PriceEvent
                // Unlike case 20, a `PriceEvent` only replaces the price in the state and passes
                // null as the third value.
                return machine.transitionTo(current, ItemState(current.item, event.price), null)
            }

            22 -> {
                val current = p1 as ItemState
                val event = p2 as ValueState
                return machine.transitionTo(current, NullActionPlain, null)
            }

            8 -> {
                val current = p1 as PendingActionFinal
                val event = p2 as RetryState
                return machine.transitionTo(current, NullActionPlain, null)
            }

            14 -> {
                val current = p1 as MakeOfferPrimary
                val event = p2 as DoneState
                return machine.transitionTo(current, NullActionPlain, null)
            }

            6 -> {
                val current = p1 as BuyNowPrimary
                val event = p2 as DoneState
                return machine.transitionTo(current, NullActionPlain, null)
            }

            13 -> {
                val current = p1 as MakeOfferPrimary
                // The event type of this transition is never created, so no argument gets through
                if (p2 != null) throw ClassCastException()
                throw NullPointerException("Parameter specified as non-null is null: parameter it")
                return machine.transitionTo(current, MakeOfferPrimary, SearchUiState.Primary)
            }

            5 -> {
                val current = p1 as BuyNowPrimary
                // The event type of this transition is never created, so no argument gets through
                if (p2 != null) throw ClassCastException()
                throw NullPointerException("Parameter specified as non-null is null: parameter it")
                return machine.transitionTo(current, BuyNowPrimary, SearchUiState.Primary)
            }

            10 -> {
                val current = p1 as PendingActionFinalAlt
                val event = p2 as RetryState
                return machine.transitionTo(current, NullActionPlain, null)
            }

            26 -> {
                val current = p1 as EditPriceErrorState
                val event = p2 as InventoryProductSearch
                return machine.transitionTo(
                    current,
                    ItemState(current.item, current.currentPrice),
                    NewPriceEvent(current.item, current.currentPrice, true)
                )
            }

            7 -> {
                val current = p1 as BuyNowPrimary
                val event = p2 as RetryState
                return machine.transitionTo(current, NullActionPlain, null)
            }

            28 -> {
                val current = p1 as MakeOfferEnabled
                val event = p2 as DoneState
                return machine.transitionTo(current, NullActionPlain, null)
            }

            27 -> {
                val current = p1 as MakeOfferEnabled
                val event = p2 as IdleState
                // Cases 27 and 12 both lead to `MakeOfferDefault` with `SearchUiState.Secondary`,
                // from `MakeOfferEnabled` and `MakeOfferPrimary` respectively.
                return machine.transitionTo(current, MakeOfferDefault, SearchUiState.Secondary)
            }

            9 -> {
                val current = p1 as PendingActionFinal
                val event = p2 as CancelState
                return machine.transitionTo(current, NullActionPlain, null)
            }

            4 -> {
                val current = p1 as BuyNowPrimary
                val event = p2 as IdleState
                // The `BuyNowPrimary` counterpart of cases 12 and 27 moves to `BuyNowDefault` and
                // passes `SearchUiState.Default` instead of `Secondary`.
                return machine.transitionTo(current, BuyNowDefault, SearchUiState.Default)
            }

            12 -> {
                val current = p1 as MakeOfferPrimary
                val event = p2 as IdleState
                return machine.transitionTo(current, MakeOfferDefault, SearchUiState.Secondary)
            }

            15 -> {
                val current = p1 as MakeOfferPrimary
                val event = p2 as RetryState
                return machine.transitionTo(current, NullActionPlain, null)
            }

            11 -> {
                val current = p1 as PendingActionFinalAlt
                val event = p2 as CancelState
                return machine.transitionTo(current, NullActionPlain, null)
            }

            else -> {
                val current = p1 as MakeOfferEnabled
                val event = p2 as RetryState
                return machine.transitionTo(current, NullActionPlain, null)
            }
        }
    }
}
