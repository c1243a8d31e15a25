package app.ixmerix.action

/**
 * Offer input from pull to refresh: the current tab is loaded again from its first page.
 */
class OfferRefreshEvent(val refreshing: Boolean) : OfferInput()
