package app.productdetail.ui

import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider

/**
 * The grading footer's submit click: with a selection at a service index other than -1 it hands that service on,
 * otherwise the provider.
 */
class GradingSubmitClick(
    private val hasSelection: Boolean,
    private val onSelectProvider: (Any?) -> Unit,
    private val provider: GradingProvider,
    private val position: Int,
    private val onAdd: (Any?) -> Unit,
    private val state: Y.X_2
) : () -> Unit {
    override fun invoke() {
        if (hasSelection && position != -1) onSelectProvider(provider.services[position]) else onAdd(provider)
    }
}
