/*
 * Picks one transition of a checkout workflow, fixed by a case index, and performs it by calling
 * transitionTo on the first argument with a target state and an optional payload. Each case casts
 * the first argument, and where needed the event in the second, to the types that case expects.
 * Some cases copy event fields into the target state or payload, and case 8 also builds a price
 * string. Because the index is set at construction, one instance always performs the same
 * transition.
 */
package app.checkout.workflow

import app.checkout.workflow.values.*
import com.galvatia.checkoutmycollectibles.itemdetail.model.AuctionWorkflowError
import com.galvatia.checkoutmycollectibles.itemdetail.model.GradingWorkflowError
import currency.formatCurrency
import currency.fractionDigits
import statemachine.StateMachine

/**
 * caseIndex is read only in invoke and never changes; any value outside 0 to 28 falls through to
 * the else branch.
 */
class ItemEventRule(val dispatcher: StateMachine, val caseIndex: Int) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        // transitionTo is called inside this scope so it resolves with the dispatcher as receiver,
        // and every branch returns straight from invoke.
        with(dispatcher) {
            when (caseIndex){
                // A cast throws ClassCastException when an argument is not of the expected type,
                // so each case index must be paired with the matching state and event.
                0 -> {
                   return (p1 as MakeOfferAlt).transitionTo(NullActionPlain, null)
                }
                // Performs the same transition as case 0.
                1 -> {
                    return (p1 as MakeOfferAlt).transitionTo(NullActionPlain, null)
                }
                2 -> {
                    // The provider from the event becomes part of the next state, and no payload
                    // is passed.
                    return (p2 as ProviderSelectedEvent).let { event ->
                        return@let (p1 as SendToAuctionExpedited).transitionTo(SendToAuctionProviderState(event.provider), null)
                    }
                }
                3 -> {
                    return (p1 as SendToAuctionExpedited).transitionTo(NullActionPlain, null)
                }
                4 -> {
                    // The range bounds and price travel as the payload, not inside the target
                    // state.
                    return (p2 as RangeChangedEvent).let { event ->
                        return@let (p1 as SendToAuctionExpedited).transitionTo(SendToAuctionPrimary, RangeState(event.minValue, event.maxValue, event.price))
                    }
                }
                5 -> {
                    return (p1 as SendToAuctionService).transitionTo(NullActionPlain, null)
                }
                6 -> {
                    return (p1 as SendToAuctionService).transitionTo(NullActionPlain, null)
                }
                7 -> {
                    return (p1 as SendToGradingErrorState).transitionTo(SendToGradingPrimary, null)
                }
                8 -> {
                    return (p2 as ProductUpdatedEvent).let { event->
                        val item = event.item
                        // The price text stays empty unless the item is for sale at a positive price.
                        var priceText = ""
                        // For example a price of 0.0, or any price with isForSale false, leaves
                        // the text empty, while 12.5 for sale is passed to formatCurrency with USD
                        // and fractionDigits(2, 2).
                        if (item.itemPrice > 0.0 && item.isForSale) {
                            // Concatenating onto the empty literal turns the formatter's result
                            // into a String.
                            priceText = "" + formatCurrency("USD", fractionDigits(2, 2), item.itemPrice)
                        }
                        // Both the item and its price text go into the target state.
                        return@let (p1 as NullActionPlain).transitionTo(EditPriceState(item, priceText), null)
                    }
                }
                9 -> {
                    return (p1 as SendToGradingErrorState).transitionTo(NullActionPlain, null)
                }
                10 -> {
                    // The item, service and amount are repacked into a GradingSubmitEvent payload.
                    return (p2 as GradingServiceSelectedEvent).let { event->
                        return@let (p1 as SendToGradingExpedited).transitionTo(SendToGradingAlt, GradingSubmitEvent(event.item, event.service, event.amount))
                    }
                }
                11 -> {
                    return (p1 as SendToGradingExpedited).transitionTo(SendToGradingPrimary, null)
                }
                12 -> {
                    return (p1 as SendToGradingExpedited).transitionTo(NullActionPlain, null)
                }
                13 -> {
                    return (p2 as GradingProviderSelectedEvent).let { event->
                        return@let (p1 as SendToGradingExpedited).transitionTo(SendToGradingProviderState(event.selectedProvider), null)
                    }
                }
                14 -> {
                    // Cases 14 and 15 pass false and case 16 passes true to
                    // SendToAuctionExpedited; cases 25 to 27 follow the same pattern for grading.
                    return (p1 as SendToAuctionProviderState).transitionTo(SendToAuctionExpedited(false), null)
                }
                15 -> {
                    return (p1 as SendToAuctionProviderState).transitionTo(SendToAuctionExpedited(false), null)
                }
                16 -> {
                    return (p1 as SendToAuctionProviderState).transitionTo(SendToAuctionExpedited(true), null)
                }
                17 -> {
                    return (p1 as SendToAuctionWithFlag).transitionTo(SendToAuctionExpedited(false), null)
                }
                18 -> {
                    // The third field of the payload is always null here.
                    return (p2 as ItemAmountEvent).let { event->
                        return@let (p1 as NullActionPlain).transitionTo(SendToGradingDefault, PriceChangeEvent(event.item, event.amount, null))
                    }
                }
                19 -> {
                    return (p1 as SendToAuctionWithFlag).transitionTo(NullActionPlain, null)
                }
                20 -> {
                    return (p1 as SendToAuctionWithFlag).transitionTo(NullActionPlain, null)
                }
                21 -> {
                    return (p1 as SendToGradingEnabled).transitionTo(SendToGradingExpedited(false), null)
                }
                22 -> {
                    // Both the event and its marker are cast, so a marker that is not a
                    // GradingWorkflowError throws before any transition.
                    return (p1 as SendToGradingEnabled).transitionTo(SendToGradingErrorState((p2 as WorkflowErrorEvent).marker as GradingWorkflowError), null)
                }
                23 -> {
                    return (p1 as SendToGradingEnabled).transitionTo(NullActionPlain, null)
                }
                24 -> {
                    return (p1 as SendToGradingEnabled).transitionTo(NullActionPlain, null)
                }
                25 -> {
                    return (p1 as SendToGradingProviderState).transitionTo(SendToGradingExpedited(false), null)
                }
                26 -> {
                    return (p1 as SendToGradingProviderState).transitionTo(SendToGradingExpedited(false), null)
                }
                27 -> {
                    return (p1 as SendToGradingProviderState).transitionTo(SendToGradingExpedited(true), null)
                }
                28 -> {
                    // Uses the same double cast as case 22, but here the marker must be an
                    // AuctionWorkflowError.
                    return (p1 as SendToAuctionServiceAlt).transitionTo(AuctionErrorState((p2 as WorkflowErrorEvent).marker as AuctionWorkflowError), null)
                }
                else -> {
                    // Any other index, including negative ones, requires the first argument to be
                    // NullActionPlain.
                    return (p1 as NullActionPlain).transitionTo(PendingActionFinal, null)
                }
            }
        }
    }
}
