package app.ixmerix

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.ImageModel
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum.ACTIVE
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferResult
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * multiOfferCart holds a live flow, so its contents can change while every other field of a given
 * copy stays fixed.
 */
data class IxmeRixState(
    val progress: RequestProgress = RequestProgress.IDLE,
    val draftProgress: RequestProgress = RequestProgress.IDLE,
    val offerResult: OfferResult? = null,
    val offers: List<IxmeRix> = listOf(),
    val currentPage: Int = 1,
    val totalRecords: Int = 0,
    val activeOfferCount: Int? = null,
    val nextPageToken: String = "0",
    val refreshing: Boolean = false,
    val selectedType: OfferScreenEnum = ACTIVE,
    val isMultiOfferFeature: Boolean = false,
    val multiOfferCart: StateFlow<ArrayList<InventorySearchResult>> = MutableStateFlow(arrayListOf()),
    val successDraftItem: IxmeRix? = null,
    val anyStrike: Boolean = false,
) {
    /**
     * A non-empty multi-offer cart takes priority over a completed draft; with neither, there is
     * nothing to show and null is returned.
     */
    fun toIxmeRix(): IxmeRix? {
        // first() is safe because the cart was just checked to be non-empty. Seller name and image
        // come from the first item only, while the total sums every item, e.g. prices 2.50 and
        // 4.00 give 6.50.
        return if (multiOfferCart.value.isNotEmpty()) {
            // Summary entry for the items currently in the multi-offer cart
            IxmeRix(
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                multiOfferCart.value.size,
                0.0,
                IxmeRix.OfferMethod.Offer,
                IxmeRix.OfferStatus.Open,
                null,
                null,
                null,
                multiOfferCart.value.first().multiOfferSellerName,
                null,
                0.0,
                -1,
                null,
                listOf(ImageModel(multiOfferCart.value.first().imageId, "")),
                multiOfferCart.value.sumOf { it.price },
                true,
            )
        } else if (draftProgress == RequestProgress.COMPLETE) {
            // Returned only after the draft request completes, and can itself still be null.
            successDraftItem
        } else {
            null
        }
    }
}
