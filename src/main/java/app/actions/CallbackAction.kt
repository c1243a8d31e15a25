package app.actions

import app.offerlist.OfferListEvent

/**
 * A dialog button's action: sends onEvent the event its kind names. Kind 9 closes the
 * added-to-offer dialog, kind 10 opens the offer.
 */
class CallbackAction(val kind: Int, val onEvent: Function1<Any?, Unit>) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            9 -> onEvent(OfferListEvent.DialogDismissed)
            10 -> onEvent(OfferListEvent.OfferSelected)
            else -> throw IllegalArgumentException("CallbackAction kind $kind")
        }
    }
}
