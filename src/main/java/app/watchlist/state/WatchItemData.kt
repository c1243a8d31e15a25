/*
 * Names the watch list's item model WatchedItem under the state package.
 */
package app.watchlist.state

typealias WatchItemData = com.galvatia.checkoutmycollectibles.watchlist.models.WatchedItem
