/*
 * Turns a UI event into an action object and passes it to onAction; the event type and the action
 * built both depend on kind. Kinds 0, 1, 4, 5 and the default build a MatchingDataRequest from a
 * grade id, a tab and a boolean flag. Whichever of grade or tab the event does not supply is taken
 * from the product's current matchingDataGradeId or matchingDataSelectedTab. Kind 2 reports a new
 * price and kind 3 a scheduled time. Whatever onAction returns is discarded.
 */
package app.productdetail.ui

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import app.action.MatchingDataRequest
import app.action.ProductPriceChanged
import app.action.ProductScheduled
import java.time.ZonedDateTime

class MatchingDataCallback(
    private val onAction: (Any) -> Any?,
    private val product: InventoryProduct,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * This constructor fixes kind to 6, which reaches the else branch. That branch ignores the
     * event and resends the product's current grade and tab with the flag set to true.
     */
    constructor(product: InventoryProduct, onAction: (Any) -> Any?) : this(onAction, product, 6)

    override fun invoke(it: Any?) {
        when (kind) {
            // Kinds 0 and 5 differ only in the flag: 0 sends true and 5 sends false.
            0 -> {
                val grade = it as ListingDetail.ProductGrade
                onAction(
                    MatchingDataRequest(
                        grade.gradeId,
                        product.matchingDataSelectedTab,
                        true,
                    ),
                )
            }

            // Kinds 1 and 4 build identical requests.
            1 -> {
                val tab = it as Int
                onAction(
                    MatchingDataRequest(
                        product.matchingDataGradeId,
                        tab,
                        false,
                    ),
                )
            }

            2 -> {
                // The event must be a boxed Double; an Int or Float value fails the cast.
                val price = it as Double
                onAction(ProductPriceChanged(product, price))
            }

            3 -> {
                val at = it as ZonedDateTime
                onAction(ProductScheduled(product, at))
            }

            4 -> {
                val tab = it as Int
                onAction(
                    MatchingDataRequest(
                        product.matchingDataGradeId,
                        tab,
                        false,
                    ),
                )
            }

            5 -> {
                val grade = it as ListingDetail.ProductGrade
                onAction(
                    MatchingDataRequest(
                        grade.gradeId,
                        product.matchingDataSelectedTab,
                        false,
                    ),
                )
            }

            else -> {
                onAction(
                    MatchingDataRequest(
                        product.matchingDataGradeId,
                        product.matchingDataSelectedTab,
                        true,
                    ),
                )
            }
        }
    }
}
