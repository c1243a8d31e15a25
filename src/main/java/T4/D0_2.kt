package T4

import app.checkout.workflow.ProviderSelectedEvent
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider

/** The reprocessing provider's details under their short name: the chosen provider's are opened (ProviderSelectedEvent). */
class D0_2(
    private val selectedProviderIndex: Int,
    private val providers: List<GradingProvider>,
    private val triggerEvent: Function1<*, *>,
) : wa.k_2<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        (triggerEvent as (Any?) -> Any?)(ProviderSelectedEvent(providers[selectedProviderIndex]))
}
