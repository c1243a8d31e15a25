package app.compose.items

import com.galvatia.checkoutmycollectibles.search.enums.ListingFormat
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

/**
 * The searches the handler builds, in the names it gives them: [sort] is the sort order, and an
 * auction search sets the listing-format facet to Auction, as auctionListingSearchParam does.
 */
internal fun SearchParameters(sort: SearchSort, hasAuction: Boolean) = SearchParameters(
    sortOrder = sort,
    filters = if (hasAuction) mapOf(SearchFacet.ListingFormat.searchKey to listOf(ListingFormat.Auction.path.toString())) else mapOf(),
)

/**
 * A search over the given facet filters only.
 */
internal fun SearchParameters(selectedFacets: Map<String, List<String>>) = SearchParameters(filters = selectedFacets)
