/*
 * Screen event asking for the detail view of one InventoryProduct.
 */
package app.action

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

class ProductDetailRequested(
    val inventoryProduct: InventoryProduct
): ScreenEvent()
