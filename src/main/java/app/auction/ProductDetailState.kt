/*
 * Holds one immutable snapshot of a product detail screen: request progress, the listed inventory
 * items, header and listing sub-states, follow, watch and saved-search status, the multi-offer
 * cart, and recent sales data. Getters derive aliases, a paging flag and a cart-coverage flag from
 * these fields. Helpers check cart membership, find a saved search whose parameters match apart
 * from sort order, and merge an inventory product with the header's product into a search result.
 * A companion function turns similar data items into product grades.
 */
package app.auction

import app.flow.MultiOfferCart
import app.following.FollowingError
import com.galvatia.checkoutmycollectibles.following.model.FollowResult
import app.inventory.state.InventoryState
import app.watchlist.state.WatchListState
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.itemdetail.model.SimilarDataItem
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductRecentSaleResult
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

data class ProductDetailState(
    val progress: RequestProgress,
    val items: List<InventoryProduct>,
    val productDetailState: ProductDetailHeaderState,
    val ownerFilter: String?,
    val workflowState: WorkflowState,
    val listingDetailState: ListingDetailState,
    val toggleFollowProgress: RequestProgress,
    val toggleFollowErrorType: FollowingError?,
    val canFollowPlayer: Boolean,
    val canFollowTeam: Boolean,
    val watchItemState: WatchItemState,
    val isRefreshing: Boolean,
    val selectedIndex: Int?,
    val savedSearches: List<SavedSearch>?,
    val sortOrder: SearchSort?,
    val progressSaveSearch: RequestProgress,
    val inventoryState: InventoryState,
    val fromDashboard: Boolean,
    val watchListState: WatchListState,
    val isMultiOfferFeature: Boolean,
    val multiOfferCart: MultiOfferCart,
    val addedToOfferDialogList: List<MultiOfferCartItemDTO?>,
    val showRecentSalesTable: Boolean,
    val recentSalesProgress: RequestProgress,
    val productRecentSaleResult: ProductRecentSaleResult?,
    val showMatchingDataItemDetail: Boolean,
    val allowAcquiredData: Boolean,
    val showYouMightLikeList: Boolean,
    /** The result of a follow (followAction clears it before each); nothing stores one yet. */
    val followResult: FollowResult? = null,
    /** The item reloads after a change (ResponseStateCollector targets 0 and 1) and the owner detail's load. */
    val itemIndexProgress: RequestProgress = RequestProgress.IDLE,
    val isOwnerItemLoading: Boolean = false,
    /** A message the product detail shows in a dialog (ProductDetailComposables' ProductDetailDialogs); none by default. */
    val dialog: String? = null,
    /** What the last owner's submission answered, once the server has it (the sheet's outcome, ModalSheetContent). */
    val submissionResult: String? = null,
) {
    /** The listing, the product and its listings under the names the listing list's builder reads them (ProductDetailListContent2's mode 5). */
    val listingRequest: ListingDetailState get() = listingDetailState
    /**
     * These aliases hand back the same objects held in the constructor fields, so reading either
     * name always gives the same value.
     */
    val productRequest: ProductDetailHeaderState get() = productDetailState
    val listings: List<InventoryProduct> get() = items
    /**
     * Paging continues while fewer records are loaded than the header reports in total, e.g. 20 of
     * 45 gives true, and 45 of 45 gives false.
     */
    val canLoadMore: Boolean get() = productDetailState.loadedRecords < productDetailState.totalRecords
    val pageProgress: RequestProgress get() = progress

    /**
     * True only if every listed item's itemId appears in the cart; with no items, all() is
     * vacuously true even if the cart is empty.
     */
    val allProductsInCart: Boolean
        get() = items.all {
            multiOfferCart.value.any { item -> item.itemId == it.itemId }
        }

    fun isItemInCart(itemId: Int?): Boolean {
        // Callers must pass a non-null id, because a null throws NullPointerException here.
        val id = itemId!!
        return multiOfferCart.value.any { it.itemId == id }
    }


    /**
     * Find the saved search id that matches the given search parameters, ignoring the sort order.
     */
    fun findMatchingSavedSearchId(parameters: SearchParameters): Int? {
        // A missing list of saved searches gives null, just as when nothing matches.
        val savedSearchesNonNull = savedSearches ?: return null

        for (savedSearch in savedSearchesNonNull) {
            // Both sides are forced to the same sort order before comparing, so a saved search
            // sorted one way still matches parameters sorted another way when every other field is
            // equal.
            val savedSearchParams = savedSearch.searchParameters.copy(sortOrder = SearchSort.Recent)
            val newSearchParams = parameters.copy(sortOrder = SearchSort.Recent)

            if (savedSearchParams == newSearchParams) {
                // The first match in list order wins, so duplicates later in the list are never
                // returned.
                return savedSearch.id
            }
        }

        return null
    }

    fun toInventorySearchResult(inventoryProduct: InventoryProduct): InventorySearchResult {
        // The header's product may be null. In that case productId becomes 0, text fields become
        // empty strings and gradeId becomes 0, while the item fields still come from the inventory
        // product.
        val productDetail = productDetailState.product
        val productId = productDetail?.productId
            ?: 0
        // Per-item fields such as price, serial number and owner come from inventoryProduct.
        // Product-wide fields such as set name, grade and description come from the header
        // product, and catalogId and quantityForSale are fixed values.
        return InventorySearchResult(
            productId = productId,
            catalogId = 0,
            imageId = inventoryProduct.imageId,
            setName = productDetail?.setName ?: "",
            listingNumber = productDetail?.listingNumber ?: "",
            rookieDesignation = productDetail?.rookieDesignation,
            description = productDetail?.description ?: "",
            gradeId = productDetail?.gradeId ?: 0,
            serialNumber = inventoryProduct.serialNumber,
            itemId = inventoryProduct.itemId,
            price = inventoryProduct.price,
            isOnSale = inventoryProduct.isOnSale,
            conditionNotes = inventoryProduct.conditionNotes,
            discountedPrice = inventoryProduct.discountedPrice,
            grade = productDetail?.grade ?: "",
            isOwned = inventoryProduct.isOwned,
            multiOfferSellerName = inventoryProduct.owner,
            strike = inventoryProduct.strikes,
            quantityForSale = 1,
            id = java.util.UUID(0, 1L)
        )
    }

    companion object {
        /**
         * Lets Java callers invoke the converter as a static method on ProductDetailState.
         */
        @JvmStatic
        fun toProductGrades(data: List<SimilarDataItem>): ArrayList<ListingDetail.ProductGrade> {
            val resList = arrayListOf<ListingDetail.ProductGrade>()
            // One grade is produced per input item in input order, so an empty input returns an
            // empty list.
            for (item in data) {
                // A missing gradeId becomes -1. listingPath is set to null, and productId and
                // quantityOwned are set to 0, because the similar-data item supplies only the
                // name, quantity and minimum price.
                resList.add(
                    ListingDetail.ProductGrade(
                        grade = item.name,
                        gradeId = item.gradeId ?: -1,
                        quantityForSale = item.quantity,
                        listingPath = null,
                        productId = 0,
                        quantityOwned = 0,
                        minPrice = item.minPrice
                    )
                )
            }
            return resList
        }
    }
}
