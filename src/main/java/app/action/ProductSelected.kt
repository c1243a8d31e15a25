/*
 * Screen event that names one InventoryProduct as selected.
 */
package app.action

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

class ProductSelected(
    val item: InventoryProduct
): ScreenEvent()
