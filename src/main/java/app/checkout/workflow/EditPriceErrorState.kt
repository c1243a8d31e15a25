/*
 * Final, disabled EditPrice state that pairs a product with its current price string and an
 * EditPriceWorkflowError; getLabel returns that price string as it is.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.itemdetail.model.EditPriceWorkflowError
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

public class EditPriceErrorState public constructor(
  public val item: InventoryProduct,
  public val currentPrice: String,
  public val error: EditPriceWorkflowError,
) : LabelProvider, AuctionAction {
  override val action: AuctionActionType = AuctionActionType.EditPrice
  override fun getLabel(): String = currentPrice

  public override val isEnabled: Boolean
    get() = false

  public override val isFinal: Boolean = true
}
