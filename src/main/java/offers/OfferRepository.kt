package offers

/**
 * Where the offer calls (app.offer.action.OfferApiCall) find the offer endpoints.
 */
class OfferRepository(@JvmField val service: OffersApi)
