/*
 * Screen event pairing an InventoryProduct with a new price held as a Double.
 */
package app.action

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

class ProductPriceChanged(
    val item: InventoryProduct,
    val price: Double
): ScreenEvent()
