package homeevents

import com.galvatia.checkoutmycollectibles.productdetail.model.ProductEntity

/**
 * A recently viewed product was tapped.
 */
data class ProductClicked(val product: ProductEntity) : HomeEvent
