/*
 * Describes a product set as five optional category paths (sport, decade, year, parent set, set)
 * and turns them into search filters. Each path that is present becomes a one-entry list under a
 * fixed key. The companion factories fill the same five values from auction listings, inventory
 * items, product details and watched items, so any of these can start a filtered search.
 */
package com.galvatia.checkoutmycollectibles.search.model

import com.galvatia.checkoutmycollectibles.auction.model.AuctionListingDetail
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchedItem

data class ProductSet(
    val decadePath: Int?,
    val parentSetPath: String?,
    val setPath: String?,
    val sportPath: String?,
    val yearPath: Int?
) {

    /**
     * A new map is built on each read. Null paths are left out rather than mapped to empty lists,
     * and numbers become decimal strings. For example, sportPath "Baseball" and yearPath 1989 give
     * {SportPath=[Baseball], YearPath=[1989]}, in the insertion order of the steps below.
     */
    val filters: Map<String, List<String>>
        get() {
            val filterMap = mutableMapOf<String, List<String>>()

            sportPath?.let { sport ->
                filterMap["SportPath"] = listOf(sport)
            }
            decadePath?.let { decade ->
                filterMap["DecadePath"] = listOf(decade.toString())
            }
            yearPath?.let { year ->
                filterMap["YearPath"] = listOf(year.toString())
            }
            parentSetPath?.let { parentSet ->
                filterMap["ParentSetPath"] = listOf(parentSet)
            }
            setPath?.let { set ->
                filterMap["SetPath"] = listOf(set)
            }

            // toMap returns a read-only copy that keeps insertion order, so callers cannot change
            // the builder map.
            return filterMap.toMap()
        }

    /**
     * Only nulls count as missing, so an empty string still makes the set non-empty. This is true
     * exactly when filters would be an empty map.
     */
    val isEmpty: Boolean get() = decadePath == null
            && parentSetPath == null
            && setPath == null
            && sportPath == null
            && yearPath == null

    companion object {
        /**
         * Auction data comes from the nested auctionItem, whose field names differ: decade,
         * sportName and year feed decadePath, sportPath and yearPath.
         */
        fun fromAuctionDetail(auction: AuctionListingDetail): ProductSet {
            return ProductSet(
                decadePath = auction.auctionItem.decade,
                parentSetPath = auction.auctionItem.parentSetPath,
                setPath = auction.auctionItem.setPath,
                sportPath = auction.auctionItem.sportName,
                yearPath = auction.auctionItem.year
            )
        }

        fun fromInventoryItem(item: Inventory): ProductSet {
            return ProductSet(
                decadePath = item.decadePath,
                parentSetPath = item.parentSetPath,
                setPath = item.setPath,
                sportPath = item.sportPath,
                yearPath = item.yearPath
            )
        }

        fun fromProductDetail(product: ProductDetail): ProductSet {
            return ProductSet(
                decadePath = product.decadePath,
                parentSetPath = product.parentSetPath,
                setPath = product.setPath,
                sportPath = product.sportPath,
                yearPath = product.yearPath
            )
        }

        fun fromWatchedItem(item: WatchedItem): ProductSet {
            return ProductSet(
                decadePath = item.decadePath,
                parentSetPath = item.parentSetPath,
                setPath = item.setPath,
                sportPath = item.sportPath,
                yearPath = item.yearPath
            )
        }
    }
}
