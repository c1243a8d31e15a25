/*
 * Converts a chosen grading service into a PriceState for the product and sends it, wrapped in a
 * SearchAction, to submitAction. A declared value parsed from declaredValueText is included only
 * when the provider at providerIndex has reportDeclaredValue set; otherwise null is sent and the
 * text is ignored.
 */
package app.productdetail.ui

import app.action.SearchAction
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.inventory.model.GradingService
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import app.checkout.workflow.PriceState

class GradingServiceSubmitAction(
    private val submitAction: (SearchAction) -> Unit,
    private val gradingProviders: List<*>,
    private val providerIndex: Int,
    private val declaredValueText: String,
    private val product: InventoryProduct
) : (GradingService) -> Unit {
    override fun invoke(service: GradingService) {
        val serviceId = service.id
        val declaredValue: Double? = if ((gradingProviders[providerIndex] as GradingProvider).reportDeclaredValue) {
            Mb.q_2.E(declaredValueText)
        } else {
            null
        }
        val itemId = product.itemId
        val priceState = PriceState(serviceId, itemId, declaredValue)
        val action = SearchAction(priceState)
        submitAction(action)
    }
}
