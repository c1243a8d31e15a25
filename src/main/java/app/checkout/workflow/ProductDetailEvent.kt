/*
 * Event carrying a product, built on ComposeUtils; AuctionEventLambda turns it into an
 * AuctionRequestEvent.
 */
package app.checkout.workflow

import app.shared.ui.ComposeUtils
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

public class ProductDetailEvent public constructor(public val item: InventoryProduct) : ComposeUtils()
