package app.offerlist

/**
 * The added-to-offer dialog's two answers.
 */
sealed class OfferListEvent {
    /** The dialog was closed; the user goes on adding items. */
    object DialogDismissed : OfferListEvent()

    /** The user chose to open the offer the items were added to. */
    object OfferSelected : OfferListEvent()
}
