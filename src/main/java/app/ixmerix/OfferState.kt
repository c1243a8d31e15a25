package app.ixmerix

import app.ixmerix.action.OfferCloseEvent
import app.ixmerix.action.OfferInput
import app.ixmerix.action.OfferRefreshEvent
import app.ixmerix.action.OfferTypeSelected
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix

/** The offers list's events (ixmerix.ui.OfferScreens) are IxmeRixViewModel's inputs. */
typealias OfferState = OfferInput

/**
 * The events of the offers list under the names the list screen sends them: refresh, tab and
 * next page are the view model's inputs; opening an offer and the active count are for the
 * screen's navigator and the bar.
 */
object OfferUpdateState {
    val Refresh: OfferState = OfferRefreshEvent(true)

    fun SelectTab(selectedType: OfferScreenEnum): OfferState = OfferTypeSelected(selectedType)

    fun LoadMore(pageToken: String?): OfferState = OfferCloseEvent

    class OpenOffer(val offer: IxmeRix) : OfferState()

    class ActiveOfferCount(val count: Int?) : OfferState()
}
