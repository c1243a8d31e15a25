/*
 * Holds the offers screen's immutable state: request progress for the offer list and for a draft,
 * the loaded offers with paging data, the chosen tab, the multi-offer flag and a cart flow.
 * toIxmeRix derives one summary item from that state and prefers the cart over a finished draft.
 * The companion copy rebuilds a state from positional arguments, taking each field from the old
 * state or from its argument according to a bit mask.
 */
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

data class IxmeRixState(
    val progress: RequestProgress = RequestProgress.IDLE,
    val draftProgress: RequestProgress = RequestProgress.IDLE,
    val offerResult: OfferResult? = null,
    @JvmField val offers: List<IxmeRix> = listOf(),
    val currentPage: Int = 1,
    val totalRecords: Int = 0,
    @JvmField val activeOfferCount: Int? = null,
    val nextPageToken: String = "0",
    val refreshing: Boolean = false,
    @JvmField val selectedType: OfferScreenEnum = ACTIVE,
    val isMultiOfferFeature: Boolean = false,
    val multiOfferCart: StateFlow<ArrayList<InventorySearchResult>> = MutableStateFlow(arrayListOf()),
    val successDraftItem: IxmeRix? = null,
    val anyStrike: Boolean = false,
) {
    /**
     * Returns a cart summary whenever the cart holds items, even if a draft has also completed.
     * Otherwise it returns the draft item, but only once draftProgress is COMPLETE, and null in
     * every other case. For a cart of two items priced 10.0 and 15.5, the summary gets count 2,
     * the first item's seller name and image, and a summed price of 25.5.
     */
    fun toIxmeRix(): IxmeRix? {
        // Reads the cart flow's current value on each call, so the summary matches the cart at
        // call time, not at state creation.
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
            // Can still be null if no draft item was stored alongside the completed progress.
            successDraftItem
        } else {
            null
        }
    }

    /** The tab shown, as the compiled tab chips (SelectionCallback) read it. */
    fun getSelectedType(): OfferScreenEnum = selectedType

    companion object {
        /**
         * copy as the compiled Java collectors call it: bit i of mask set keeps field i (currentPage, bit 4, is
         * always kept).
         */
        @JvmStatic
        fun copy(
            state: IxmeRixState,
            progress: RequestProgress?,
            draftProgress: RequestProgress?,
            offerResult: OfferResult?,
            offers: List<IxmeRix>?,
            totalRecords: Int,
            activeOfferCount: Int?,
            nextPageToken: String?,
            refreshing: Boolean,
            selectedType: OfferScreenEnum?,
            isMultiOfferFeature: Boolean,
            multiOfferCart: StateFlow<ArrayList<InventorySearchResult>>?,
            successDraftItem: IxmeRix?,
            anyStrike: Boolean,
            mask: Int
        ): IxmeRixState {
            // Infix and binds tighter than !=, so this tests (mask and (1 shl bit)) != 0. With
            // mask 9 (binary 1001), bits 0 and 3 keep progress and offers, and every other field
            // takes its argument.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Non-null fields use !!, so clearing a bit while passing null for progress,
            // draftProgress, offers, nextPageToken, selectedType or multiOfferCart throws
            // NullPointerException. Clearing a bit for the nullable offerResult, activeOfferCount
            // or successDraftItem can set them to null.
            return state.copy(
                progress = if (keep(0)) state.progress else progress!!,
                draftProgress = if (keep(1)) state.draftProgress else draftProgress!!,
                offerResult = if (keep(2)) state.offerResult else offerResult,
                offers = if (keep(3)) state.offers else offers!!,
                totalRecords = if (keep(5)) state.totalRecords else totalRecords,
                activeOfferCount = if (keep(6)) state.activeOfferCount else activeOfferCount,
                nextPageToken = if (keep(7)) state.nextPageToken else nextPageToken!!,
                refreshing = if (keep(8)) state.refreshing else refreshing,
                selectedType = if (keep(9)) state.selectedType else selectedType!!,
                isMultiOfferFeature = if (keep(10)) state.isMultiOfferFeature else isMultiOfferFeature,
                multiOfferCart = if (keep(11)) state.multiOfferCart else multiOfferCart!!,
                successDraftItem = if (keep(12)) state.successDraftItem else successDraftItem,
                anyStrike = if (keep(13)) state.anyStrike else anyStrike,
            )
        }
    }
}
