package app.auction

import app.action.PriceOverride

class ProductPriceLambda(
    private val viewModel: ProductDetailViewModel,
    private val priceOverride: PriceOverride?,
) {
    suspend operator fun invoke() {
        // The current product's price is only read when no override price is given
        val priceToUse = priceOverride?.price
            ?: viewModel.state.value.workflowState.selectedItem?.itemPrice
            ?: 0.0
        // With neither an override nor a loaded product price, 0.0 is fetched; the collector gets
        // the same override.
        viewModel.priceApi
            .fetch(priceToUse)
            .collect(AvailableCreditHandler(viewModel, priceOverride))
    }
}
