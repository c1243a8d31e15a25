/*
 * Screen event carrying an InventoryProduct in its updated form.
 */
package app.action

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

class ProductUpdated(
    val item: InventoryProduct
): ScreenEvent()
