/*
 * Event carrying an InventoryProduct; its base class is ComposeUtils, not WorkflowEvent.
 */
package app.checkout.workflow

import app.shared.ui.ComposeUtils
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

public class ProductUpdatedEvent public constructor(public val item: InventoryProduct) : ComposeUtils()
