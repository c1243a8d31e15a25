package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

/**
 * New price event for an item
 * @param item product to update
 * @param newPrice new price to set
 */
public class NewPriceEvent public constructor(
  public val item: InventoryProduct,
  public val newPrice: String,
  public val isConfirmed: Boolean,
) : WorkflowEvent()
