/*
 * Screen event that names one InventoryProduct as added.
 */
package app.action

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

class ProductAdded(
    val product: InventoryProduct,
): ScreenEvent()
