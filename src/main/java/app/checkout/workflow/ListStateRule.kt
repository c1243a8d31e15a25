/*
 * Moves from several auction states to a remembered list state kept in a holder that instances can
 * share. Cases 0, 2 and any other index move to whatever that holder holds at the time of the
 * call.
 */
package app.checkout.workflow

import kotlin.jvm.internal.Ref
import statemachine.StateMachine

// The holder keeps the last list state; case 1 stores it and the other cases return to it.
class ListStateRule(val dispatcher: StateMachine, val holder: Ref.ObjectRef<Any>, val caseIndex: Int) : Function2<Any, Any, Any> {
    /**
     * Fixes caseIndex to 1, the only case that writes the holder.
     */
    constructor(holder: Ref.ObjectRef<Any>, dispatcher: StateMachine)
            : this(dispatcher, holder, 1)

    override fun invoke(p1: Any, p2: Any): Any {
        with(dispatcher) {
            when (caseIndex) {
                0 -> {
                    return (p1 as SendToAuctionExpedited).transitionTo(holder.element, null)
                }
                1 -> {
                    (p2 as AuctionListEvent).let { event ->
                        holder.element = SendToAuctionList(event.items, event.showAll)
                        // A second SendToAuctionList with the same items and flag is built for the
                        // transition instead of reusing the stored one.
                        return (p1 as SendToAuctionOther).transitionTo(SendToAuctionList(event.items, event.showAll), null)
                    }
                }
                2 -> {
                    return (p1 as SendToAuctionDetail).transitionTo(holder.element, null)
                }
                else -> {
                    return (p1 as SendToAuctionWithService).transitionTo(holder.element, null)
                }
            }
        }
    }
}
