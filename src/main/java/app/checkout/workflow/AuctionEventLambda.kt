/*
 * Turns a state and an event into a transition: the constructor's index picks a branch, which
 * casts both arguments and hands the current state, a next state and an optional event to
 * dispatcher.b.
 */
package app.checkout.workflow

import app.checkout.workflow.values.*
import K9.e_2

public class AuctionEventLambda(
  private val dispatcher: e_2,
  private val i: Int,
) : Function2<Any?, Any?, Any?> {
  /**
   * Any index other than 0 or 1 takes the else branch, and an argument of the wrong type throws
   * ClassCastException.
   */
  public override fun invoke(p0: Any?, p1: Any?): Any? = when (i) {
      0-> {
      val state = p0 as SendToAuctionWithService
      p1 as DoneState
      dispatcher.b(state, NullActionPlain, null)
    }
      1-> {
      val state = p0 as SendToAuctionWithService
      val submitForAuctionEvent = p1 as AuctionItemEvent
      val service = submitForAuctionEvent.auctionService
      // The event's auctionService goes into both the next state and the emitted
      // SubmitForAuctionEvent.
      dispatcher.b(state, SendToAuctionServiceAlt(service), SubmitForAuctionEvent(service, submitForAuctionEvent.item))
    }
    else-> {
      val state = p0 as NullActionPlain
      val auctionEvent = p1 as ProductDetailEvent
      dispatcher.b(state, SendToAuctionOther, AuctionRequestEvent(auctionEvent.item))
    }
  }
}
