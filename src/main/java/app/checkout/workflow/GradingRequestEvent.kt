/*
 * Workflow event carrying a product; OnEventLambda emits it along with the move to
 * MakeOfferPrimary.
 */
package app.checkout.workflow

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

public class GradingRequestEvent public constructor(public val item: InventoryProduct) : WorkflowEvent()
