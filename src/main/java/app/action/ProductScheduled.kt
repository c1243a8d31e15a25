/*
 * Screen event pairing an InventoryProduct with a scheduled ZonedDateTime, time zone included.
 */
package app.action

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import java.time.ZonedDateTime

class ProductScheduled(
    val item: InventoryProduct,
    val date: ZonedDateTime
): ScreenEvent()
