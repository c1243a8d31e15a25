/*
 * Turns two-argument callbacks into events for onActionReceived, with mode deciding how the
 * arguments and capturedProduct are read. In modes 0 and 1 the first argument is a Double and the
 * second a GradingService or GradingProvider. Together with capturedProduct as an
 * InventoryProduct, they form a choice wrapped in SearchAction. In other modes the second argument
 * is a lifecycle event and capturedProduct is an ObservableValue holding ProductDetailState.
 * Arguments of any other type make the casts throw.
 */
package app.productdetail.ui

import androidx.lifecycle.Lifecycle
import app.action.LoadRequest
import app.action.SearchAction
import app.auction.ProductDetailState
import app.checkout.workflow.GradingProviderChoice
import app.checkout.workflow.GradingServiceChoice
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.inventory.model.GradingService
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import composition.ObservableValue

// Modes 0 and 1 report a grading selection; any other mode requests a reload on resume while the list is empty.
internal class ProductActionLambda2(
    private val mode: Int,
    private val capturedProduct: Any?,
    private val onActionReceived: (Any?) -> Unit
) : Function2<Any?, Any?, Unit> {
    override fun invoke(setter: Any?, inputText: Any?) {
        when (mode) {
            0 -> {
                val doubleValue = setter as Double
                val service = inputText as GradingService
                // GradingServiceChoice takes the service before the value, whereas
                // GradingProviderChoice below takes the value before the provider.
                onActionReceived(
                    SearchAction(
                        GradingServiceChoice(capturedProduct as InventoryProduct, service, doubleValue)
                    )
                )
            }
            1 -> {
                val doubleValue = setter as Double
                val provider = inputText as GradingProvider
                onActionReceived(
                    SearchAction(
                        GradingProviderChoice(capturedProduct as InventoryProduct, doubleValue, provider)
                    )
                )
            }
            else -> {
                val event = inputText as Lifecycle.Event
                // Only ON_RESUME with an empty item list sends LoadRequest(true, false). Other
                // events, or resuming after items have loaded, send nothing.
                if (event == Lifecycle.Event.ON_RESUME &&
                    ((capturedProduct as ObservableValue<*>).value as ProductDetailState).items.isEmpty()
                ) {
                    onActionReceived(LoadRequest(true, false))
                }
            }
        }
    }
}
