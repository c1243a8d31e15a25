/*
 * Builds a reprocessing submission from a RangeState and collects the response flow into
 * ReprocessingResultHandler until it completes.
 */
package app.auction

import app.checkout.workflow.RangeState
import com.galvatia.checkoutmycollectibles.inventory.model.ReprocessingSubmitRequest

internal suspend fun reprocessingSubmitAction(
    submitInput: RangeState,
    viewModel: ProductDetailViewModel
) {
    // The range fields are reused as ids: maxValue carries the item id and minValue the offering
    // id.
    val params = ReprocessingSubmitRequest(
        itemId = submitInput.maxValue,
        gradingServiceOfferingId = submitInput.minValue,
        declaredValue = submitInput.price
    )

    viewModel.reprocessingApi.execute(params).collect(ReprocessingResultHandler(viewModel))
}
