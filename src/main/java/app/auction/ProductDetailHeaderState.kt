/*
 * Bundles an optional product, two optional user strings and three record counts into one
 * immutable value.
 */
package app.auction

import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail

data class ProductDetailHeaderState(
    val product: ProductDetail?,
    val currentUser: String?,
    val selectedOwner: String?,
    val totalRecords: Int,
    val loadedRecords: Int,
    val ownedCount: Int,
)
