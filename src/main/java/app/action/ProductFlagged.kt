/*
 * Screen event pairing an InventoryProduct with a Boolean flag to set or clear.
 */
package app.action

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

class ProductFlagged(
    val item: InventoryProduct,
    val flag: Boolean
): ScreenEvent()
