/*
 * Gives the promotions sort-changed event a name in this package.
 */
package promotionevents

typealias SortSelected = com.galvatia.checkoutmycollectibles.promotions.event.PromotionsEvent.SortChanged
