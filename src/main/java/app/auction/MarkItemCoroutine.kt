/*
 * Starts a request for a product event. ProductOpened goes to productIdApi and ProductRemoved goes
 * to removedApi, each keyed by the product's itemId. The item id is recorded in watchItemState
 * first, and then the responses go to a CollectorStep.
 */
package app.auction

import app.action.ProductOpened
import app.action.ProductRemoved
import app.action.SearchEvent
import app.flow.CollectorStep
import kotlinx.coroutines.flow.update

internal class MarkItemCoroutine(private val viewModel: ProductDetailViewModel, private val addToCart: SearchEvent) {
    suspend fun run() {
        // useId is true only for removals and is handed to CollectorStep.
        val useId = addToCart is ProductRemoved
        // Any other event yields a null pair, so run returns without touching state.
        val query = when (addToCart) {
            is ProductOpened -> viewModel.productIdApi.execute(addToCart.product.itemId) to addToCart.product
            is ProductRemoved -> viewModel.removedApi.execute(addToCart.product.itemId) to addToCart.product
            else -> null to null
        }
        val product = query.second
        if (product != null) {
            // itemId is set before the request's responses are collected.
            viewModel.mutableState.update { it.copy(watchItemState = it.watchItemState.copy(itemId = product.itemId)) }
            query.first?.collect(CollectorStep(viewModel, product, useId, 7))
        }
    }
}
