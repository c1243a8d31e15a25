/*
 * Maps a state and an event to the next step of the checkout workflow. The constructor's index
 * picks one of 30 branches, and each branch expects one state type in p0 and one event type in p1.
 * A branch casts both arguments, chooses a next state and an optional side-effect event, and
 * returns whatever dispatcher.b gives back for that triple. Every DoneState and RetryState branch
 * resets to NullActionPlain with no side effect.
 */
package app.checkout.workflow

import app.checkout.workflow.values.*
import K9.e_2
import com.galvatia.checkoutmycollectibles.inventory.model.GradingOptionsResult
import com.galvatia.checkoutmycollectibles.itemdetail.model.AuctionWorkflowError

public class OnEventLambda(
  private val dispatcher: e_2,
  private val i: Int,
) : Function2<Any?, Any?, Any?> {
  /**
   * Indexes outside 0 to 28, negative ones included, fall to the else branch. An argument of the
   * wrong type throws ClassCastException, so the index must match the state and event actually
   * passed.
   */
  public override fun invoke(p0: Any?, p1: Any?): Any? = when (i) {
      0-> {
      val state = p0 as MakeOfferDefault
      // The cast result is discarded: the cast only checks that the event is a ValueState.
      p1 as ValueState
      dispatcher.b(state, MakeOfferAlt, null)
    }
      1-> {
      val state = p0 as MakeOfferDefault
      p1 as MarkerHolderState
      dispatcher.b(state, MakeOfferEnabled, null)
    }
      2-> {
      val state = p0 as MakeOfferDefault
      p1 as DoneState
      dispatcher.b(state, NullActionPlain, null)
    }
      // Branches 3 to 7 handle SendToAuctionList. Done and retry reset the state, ready moves to
      // SendToAuctionDefault, a service event carries its selectedService into the next state, and
      // a product event also emits an ItemEvent.
      3-> {
      val state = p0 as SendToAuctionList
      p1 as DoneState
      dispatcher.b(state, NullActionPlain, null)
    }
      4-> {
      val state = p0 as SendToAuctionList
      p1 as RetryState
      dispatcher.b(state, NullActionPlain, null)
    }
      5-> {
      val state = p0 as SendToAuctionList
      p1 as ReadyState
      dispatcher.b(state, SendToAuctionDefault, null)
    }
      6-> {
      val state = p0 as SendToAuctionList
      val event = p1 as AuctionServiceEvent
      dispatcher.b(state, SendToAuctionWithService(event.selectedService), null)
    }
      7-> {
      val state = p0 as SendToAuctionList
      val event = p1 as ProductEvent
      dispatcher.b(state, SendToAuctionAlt, ItemEvent(event.item))
    }
      8-> {
      val state = p0 as BuyNowDefault
      p1 as ValueState
      dispatcher.b(state, BuyNowAlt, null)
    }
      9-> {
      val state = p0 as BuyNowDefault
      p1 as MarkerHolderState
      dispatcher.b(state, BuyNowEnabled, null)
    }
      10-> {
      val state = p0 as SendToAuctionDefault
      p1 as DoneState
      dispatcher.b(state, NullActionPlain, null)
    }
      11-> {
      val state = p0 as GradingFailureState
      val event = p1 as PriceUpdateEvent
      // The price change keeps the event's item and price but passes no provider.
      dispatcher.b(state, SendToGradingDefault, PriceChangeEvent(event.item, event.price, null))
    }
      12-> {
      val state = p0 as GradingFailureState
      p1 as RetryState
      dispatcher.b(state, NullActionPlain, null)
    }
      13-> {
      val state = p0 as GradingFailureState
      p1 as DoneState
      dispatcher.b(state, NullActionPlain, null)
    }
      14-> {
      val state = p0 as SendToGradingPrimary
      val event = p1 as GradingPriceEvent
      val item = event.item
      // An unchanged price needs no update side effect
      val newState = if (item.price == event.price) SendToGradingReady(false) else SendToGradingPriceUpdate
      // Example: item.price 25.0 with event.price 25.0 gives SendToGradingReady(false) and no
      // event. With event.price 30.0 it gives SendToGradingPriceUpdate plus PriceChangeEvent(item,
      // 30.0, event.provider).
      val sideEffect = if (item.price == event.price) null else PriceChangeEvent(item, event.price, event.provider)
      dispatcher.b(state, newState, sideEffect)
    }
      15-> {
      val state = p0 as SendToGradingPrimary
      p1 as RetryState
      dispatcher.b(state, NullActionPlain, null)
    }
      16-> {
      val state = p0 as SendToGradingPrimary
      p1 as DoneState
      dispatcher.b(state, NullActionPlain, null)
    }
      17-> {
      val state = p0 as NullActionPlain
      val makeOfferEvent = p1 as ServiceClickAction
      dispatcher.b(state, MakeOfferPrimary, GradingRequestEvent(makeOfferEvent.item))
    }
      18-> {
      val state = p0 as BuyNowEnabled
      p1 as IdleState
      // This is the only branch that emits BuyNowResetEvent.
      dispatcher.b(state, BuyNowDefault, BuyNowResetEvent)
    }
      19-> {
      val state = p0 as BuyNowEnabled
      p1 as DoneState
      dispatcher.b(state, NullActionPlain, null)
    }
      20-> {
      val state = p0 as BuyNowEnabled
      p1 as RetryState
      dispatcher.b(state, NullActionPlain, null)
    }
      21-> {
      val state = p0 as NullAction
      p1 as ValueState
      dispatcher.b(state, NullActionPlain, null)
    }
      22-> {
      val state = p0 as NullAction
      p1 as MarkerHolderState
      dispatcher.b(state, NullActionPlain, null)
    }
      23-> {
      val state = p0 as SendToAuctionAlt
      val event = p1 as ValueState
      // A payload that is not a GradingOptionsResult throws ClassCastException here.
      val result = event.payload as GradingOptionsResult
      // Exactly one provider with reportDeclaredValue false gives SendToAuctionExpedited(false).
      // Zero providers, several providers, or a single provider that reports declared value give
      // SendToAuctionWithFlag. The && short-circuit keeps first() from running on an empty list,
      // where it would throw.
      dispatcher.b(state, if (result.providers.size == 1 && !result.providers.first().reportDeclaredValue) SendToAuctionExpedited(false) else SendToAuctionWithFlag(), null)
    }
      24-> {
      val state = p0 as SendToAuctionAlt
      val event = p1 as MarkerHolderState
      // The marker must be an AuctionWorkflowError or the cast throws; it becomes the error
      // carried by AuctionErrorAction.
      dispatcher.b(state, AuctionErrorAction(event.marker as AuctionWorkflowError), null)
    }
      25-> {
      val state = p0 as SendToAuctionAlt
      p1 as DoneState
      dispatcher.b(state, NullActionPlain, null)
    }
      26-> {
      val state = p0 as SendToAuctionAlt
      p1 as RetryState
      dispatcher.b(state, NullActionPlain, null)
    }
      27-> {
      val state = p0 as NullActionPlain
      p1 as RetryState
      dispatcher.b(state, NullActionPlain, null)
    }
      28-> {
      val state = p0 as BuyNowAlt
      p1 as DoneState
      dispatcher.b(state, NullActionPlain, null)
    }
    else -> {
      val state = p0 as BuyNowAlt
      p1 as RetryState
      dispatcher.b(state, NullActionPlain, null)
    }
  }
}
