package app.auction

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail

/**
 * Defaults describe the idle start, with no request made and no details held.
 */
data class ListingDetailState(
    val state: RequestProgress = RequestProgress.IDLE,
    val listingDetail: ListingDetail? = null,
) {
    /** The request's progress and its detail, as ProductDetailListContent2's mode 5 reads them. */
    val progress: RequestProgress get() = state
    val detail: ListingDetail? get() = listingDetail
}
