/*
 * EventRouter serves as a two-argument function whose behavior is fixed by the branch number
 * chosen at construction. On each call it casts the first argument to one expected state type and
 * the second to one expected event type. It then passes the state and a target value to
 * dispatcher.transition and returns whatever that call returns. Most branches target
 * NullActionPlain with a null third argument, and a few carry data from the state or event into
 * the target. An argument of the wrong type throws ClassCastException before transition is ever
 * called.
 */
package app.checkout.workflow

import app.checkout.workflow.values.*
import app.checkout.statemachine.StateMachine
import com.galvatia.checkoutmycollectibles.itemdetail.model.AuctionWorkflowError
import com.galvatia.checkoutmycollectibles.itemdetail.model.GradingWorkflowError

/** Workflow transition handlers; [branch] selects which state and event pair is handled. */
class EventRouter(
    val dispatcher: StateMachine,
    val branch: Int,
) : Function2<Any, Any, Any> {
    /**
     * The branch is checked again on every call, and the result is typed as Any because each
     * branch returns whatever transition gives back.
     */
    override fun invoke(p1: Any, p2: Any): Any =
        when (branch) {
            0 -> {
                // In branch 0 the service held by the SendToAuctionServiceAlt state is copied into
                // the new SendToAuctionService target.
                val state = p1 as SendToAuctionServiceAlt
                // The result of this bare cast is discarded, but the cast still throws when the
                // event has another type, so a mismatched pairing fails before any transition
                // runs.
                p2 as ValueState
                dispatcher.transition(state, SendToAuctionService(state.service), null)
            }
            1 -> {
                val state = p1 as SendToAuctionServiceAlt
                p2 as DoneState
                dispatcher.transition(state, NullActionPlain, null)
            }
            2 -> {
                val state = p1 as AwaitingResultState
                p2 as IdleState
                dispatcher.transition(state, NullActionPlain, null)
            }
            3 -> {
                val state = p1 as AwaitingResultState
                p2 as DoneState
                dispatcher.transition(state, NullActionPlain, null)
            }
            4 -> {
                val state = p1 as AwaitingResultState
                p2 as RetryState
                dispatcher.transition(state, NullActionPlain, null)
            }
            5 -> {
                val state = p1 as SendToAuctionPrimary
                p2 as ValueState
                dispatcher.transition(state, SendToAuctionEnabled, null)
            }
            6 -> {
                val state = p1 as SendToAuctionPrimary
                // Only the marker carried by the event is used here, and it must be an
                // AuctionWorkflowError, or the next cast throws.
                val event = p2 as MarkerHolderState
                val error = event.marker as AuctionWorkflowError
                // The error is wrapped in AuctionFailedState, which branches 8 to 10 later accept
                // as their source state.
                dispatcher.transition(state, AuctionFailedState(error), null)
            }
            7 -> {
                // Branches 7 and 18 start from NullActionPlain. With OpenState they move to
                // PendingActionFinalB, and with ClosedState they move to PendingActionFinalAlt.
                val state = p1 as NullActionPlain
                p2 as OpenState
                dispatcher.transition(state, PendingActionFinalB, null)
            }
            8 -> {
                val state = p1 as AuctionFailedState
                p2 as IdleState
                // After an auction failure, an IdleState event leads to SendToAuctionExpedited
                // with true. By contrast, branch 11 builds SendToGradingExpedited with false.
                dispatcher.transition(state, SendToAuctionExpedited(true), null)
            }
            9 -> {
                val state = p1 as AuctionFailedState
                p2 as RetryState
                dispatcher.transition(state, NullActionPlain, null)
            }
            10 -> {
                val state = p1 as AuctionFailedState
                p2 as DoneState
                dispatcher.transition(state, NullActionPlain, null)
            }
            11 -> {
                val state = p1 as GradingRetryState
                p2 as RetryState
                dispatcher.transition(state, SendToGradingExpedited(false), null)
            }
            12 -> {
                val state = p1 as GradingRetryState
                p2 as DoneState
                dispatcher.transition(state, NullActionPlain, null)
            }
            13 -> {
                val state = p1 as SendToGradingOther
                p2 as RetryState
                dispatcher.transition(state, NullActionPlain, null)
            }
            14 -> {
                val state = p1 as SendToGradingOther
                p2 as DoneState
                dispatcher.transition(state, NullActionPlain, null)
            }
            15 -> {
                val state = p1 as SendToAuctionEnabled
                p2 as RetryState
                dispatcher.transition(state, NullActionPlain, null)
            }
            16 -> {
                val state = p1 as SendToAuctionEnabled
                p2 as DoneState
                dispatcher.transition(state, NullActionPlain, null)
            }
            17 -> {
                val state = p1 as ProcessingState
                p2 as RetryState
                dispatcher.transition(state, NullActionPlain, null)
            }
            18 -> {
                val state = p1 as NullActionPlain
                p2 as ClosedState
                dispatcher.transition(state, PendingActionFinalAlt, null)
            }
            19 -> {
                val state = p1 as ProcessingState
                p2 as IdleState
                dispatcher.transition(state, NullActionPlain, null)
            }
            20 -> {
                val state = p1 as ProcessingState
                p2 as DoneState
                dispatcher.transition(state, NullActionPlain, null)
            }
            21 -> {
                val state = p1 as SendToGradingAlt
                p2 as ValueState
                dispatcher.transition(state, SendToGradingOther, null)
            }
            22 -> {
                val state = p1 as SendToGradingAlt
                val event = p2 as MarkerHolderState
                // This mirrors branch 6 for grading: the marker must be a GradingWorkflowError,
                // which then becomes the payload of GradingRetryState.
                val error = event.marker as GradingWorkflowError
                dispatcher.transition(state, GradingRetryState(error), null)
            }
            23 -> {
                val state = p1 as SendToGradingAlt
                p2 as RetryState
                dispatcher.transition(state, NullActionPlain, null)
            }
            24 -> {
                val state = p1 as SendToGradingAlt
                p2 as DoneState
                dispatcher.transition(state, NullActionPlain, null)
            }
            25 -> {
                val state = p1 as SubmittingState
                p2 as DoneState
                dispatcher.transition(state, NullActionPlain, null)
            }
            26 -> {
                val state = p1 as SubmittingState
                p2 as RetryState
                dispatcher.transition(state, NullActionPlain, null)
            }
            27 -> {
                val state = p1 as NullActionPlain
                val buyNowEvent = p2 as ProductRemovedEvent
                // Branch 27 is the only branch that passes a non-null third argument. The item
                // from the ProductRemovedEvent is wrapped in a GradingRequestEvent while the
                // target is BuyNowPrimary.
                dispatcher.transition(state, BuyNowPrimary, GradingRequestEvent(buyNowEvent.item))
            }
            28 -> {
                val state = p1 as PendingActionFinalB
                p2 as RetryState
                dispatcher.transition(state, NullActionPlain, null)
            }
            else -> {
                // Every branch value outside 0 through 28, including negative values, lands here.
                // An unexpected branch therefore fails with ClassCastException unless the
                // arguments happen to be PendingActionFinalB and CancelState.
                val state = p1 as PendingActionFinalB
                p2 as CancelState
                dispatcher.transition(state, NullActionPlain, null)
            }
        }
}
