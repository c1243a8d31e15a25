/*
 * Holds a single InventoryProduct as item in a ComposeUtils subclass.
 */
package app.checkout.workflow

import app.shared.ui.ComposeUtils
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

class ProductItemState(
    val item: InventoryProduct
) : ComposeUtils()
