/*
 * Workflow event carrying a product; OnEventLambda emits it when SendToAuctionList gets a
 * ProductEvent.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

public class ItemEvent public constructor(public val item: InventoryProduct) : WorkflowEvent()
