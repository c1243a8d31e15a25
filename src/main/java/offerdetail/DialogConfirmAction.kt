package offerdetail

/**
 * The OK of the offer detail's result dialogs (app.compose.OfferDetailContent; kind 3: the failure's, kind 4: the
 * success's): the result is seen, OfferDetailEvent.ActionCompleted.
 */
class DialogConfirmAction(private val kind: Int, private val onAction: (OfferDetailEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction(OfferDetailEvent.ActionCompleted)
    }
}
