/*
 * Workflow event that bundles a product with a GradingService and a price held as a Double.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.inventory.model.GradingService
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

public class GradingSubmitEvent public constructor(
  public val item: InventoryProduct,
  public val service: GradingService,
  public val price: Double,
) : WorkflowEvent()
