/*
 * EditPrice state that holds a product and its current price string, which getLabel returns; it is
 * neither enabled nor final.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

public class EditPriceState public constructor(public val item: InventoryProduct, val currentPrice: String) : LabelProvider, AuctionAction {
  override fun getLabel(): String = currentPrice
  override val action: AuctionActionType = AuctionActionType.EditPrice
  public override val isEnabled: Boolean
    get() = false
  public override val isFinal: Boolean
    get() = false
}
