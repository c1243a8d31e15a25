/*
 * Workflow event carrying a product; AuctionEventLambda's else branch emits it.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

public class AuctionRequestEvent public constructor(public val item: InventoryProduct) : WorkflowEvent()
