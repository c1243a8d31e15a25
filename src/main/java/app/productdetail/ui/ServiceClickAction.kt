package app.productdetail.ui

import com.galvatia.checkoutmycollectibles.inventory.model.GradingService

/** A tap on a grading service's row (GradingServiceItem): its index is chosen and the service handed on. */
class ServiceClickAction(
    private val onSelect: (Int) -> Unit,
    private val index: Int,
    private val onAction: (GradingService) -> Unit,
    private val service: GradingService,
) : () -> Unit {
    override fun invoke() {
        onSelect(index)
        onAction(service)
    }
}
