package app.productdetail

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail

/** What the user does on the product detail (app/ui/composables/ProductDetailContent.kt); the route hands each on. */
sealed class ProductDetailAction {
    /** The header's back. */
    object Back : ProductDetailAction()

    /** The header's share: the product's page to the share sheet. */
    object Share : ProductDetailAction()

    /** Another grade of the product, from the grade list. */
    data class SelectGrade(val grade: ListingDetail.ProductGrade) : ProductDetailAction()

    /** The summary's link: a search of the filtered owner's listings (acquiredData: the link the flag picked). */
    data class SearchSeller(val acquiredData: Boolean) : ProductDetailAction()

    /** A listing's card: that item. */
    data class OpenProduct(val product: InventoryProduct) : ProductDetailAction()

    /** The added-to-offer dialog's keep browsing. */
    object DismissAddedToOffer : ProductDetailAction()

    /** The added-to-offer dialog's view offer. */
    object ViewOffer : ProductDetailAction()
}
