package app.ixmerix.action

/** Asks for the offer detail. */
object OfferDetailEvent
