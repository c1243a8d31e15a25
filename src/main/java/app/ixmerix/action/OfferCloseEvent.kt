package app.ixmerix.action

/**
 * Offer input asking for the next page of offers; IxmeRixViewModel takes the page from the last
 * response's token.
 */
object OfferCloseEvent : OfferInput()
