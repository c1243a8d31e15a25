/*
 * Workflow event for a product's new Double price; provider is null when OnEventLambda emits it
 * from GradingFailureState.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

public class PriceChangeEvent public constructor(
  public val item: InventoryProduct,
  public val price: Double,
  public val provider: GradingProvider?
) : WorkflowEvent()
