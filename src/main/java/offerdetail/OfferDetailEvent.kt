package offerdetail

import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferActions
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItem

/**
 * What the offer detail screens (ixmerix.ui.IxmeRixScreens) send to app.ixmerix.OfferDetailViewModel.onEvent:
 * refresh, the next page of items, the action confirmed in the sheet, a counter amount as typed, and the
 * taps on the offer, its user and its items; the edit screens' submit, update, cancel and item toggle.
 */
sealed class OfferDetailEvent {
    object Refresh : OfferDetailEvent()

    object LoadMore : OfferDetailEvent()

    object Back : OfferDetailEvent()

    class PerformAction(val action: OfferActions) : OfferDetailEvent()

    class CounterOffer(val amount: String) : OfferDetailEvent()

    class OpenOffer(val ixmeRix: IxmeRix) : OfferDetailEvent()

    object OpenUserProfile : OfferDetailEvent()

    class OpenItem(val item: OfferItem) : OfferDetailEvent()

    class ToggleItem(val item: OfferItem) : OfferDetailEvent()

    class SubmitOffer(val ixmeRix: IxmeRix) : OfferDetailEvent()

    object UpdateOffer : OfferDetailEvent()

    object CancelEdit : OfferDetailEvent()

    /** The result of the last action was seen (or needs no showing). */
    object ActionCompleted : OfferDetailEvent()

    /** The amount of the offer being put together, as typed (the com view model's ChangeOffer). */
    class ChangeOffer(val amount: String) : OfferDetailEvent()
}
