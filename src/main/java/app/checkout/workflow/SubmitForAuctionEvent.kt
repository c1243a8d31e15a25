/*
 * Workflow event pairing a product with an AuctionService that may be null; AuctionEventLambda
 * emits it for an AuctionItemEvent.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

public class SubmitForAuctionEvent public constructor(
  public val service: AuctionService?,
  public val item: InventoryProduct,
) : WorkflowEvent()
