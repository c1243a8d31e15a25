/*
 * Workflow event that carries a single InventoryProduct and nothing else.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

public class ProductSelectEvent public constructor(public val item: InventoryProduct) : WorkflowEvent()
