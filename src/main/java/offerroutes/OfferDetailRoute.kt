package offerroutes

import app.navigation.routes.Destination
import app.navigation.routes.OffersDestination
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix

/**
 * The offers destination opened on one offer: its route carries the offer's transaction id, the
 * screen type and the optional multi-offer price, as OffersDestination builds it.
 */
class OfferDetailRoute(offer: IxmeRix, screenType: Int, multiOfferPrice: String?) :
    Destination by OffersDestination(offer.transactionId, screenType, multiOfferPrice)
