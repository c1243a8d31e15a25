package T4

import app.checkout.workflow.PriceState
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.inventory.model.GradingService
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

/**
 * The reprocessing submit under its short name: the service chosen of the chosen provider is sent for the item
 * (PriceState: service, item, and the declared value when that provider asks for it).
 */
class C0_2(
    private val triggerEvent: Function1<*, *>,
    private val providers: List<GradingProvider>,
    private val selectedProviderIndex: Int,
    private val declaredValue: String,
    private val product: InventoryProduct,
) : wa.k_2<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val service = p1 as GradingService
        val provider = providers[selectedProviderIndex]
        val declared = if (provider.reportDeclaredValue) declaredValue.toDoubleOrNull() else null
        return (triggerEvent as (Any?) -> Any?)(PriceState(service.id, product.itemId, declared))
    }
}
