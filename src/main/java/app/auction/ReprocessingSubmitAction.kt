package app.auction

import app.checkout.workflow.RangeState
import com.galvatia.checkoutmycollectibles.inventory.model.ReprocessingSubmitRequest

internal suspend fun reprocessingSubmitAction(
    submitInput: RangeState,
    viewModel: ProductDetailViewModel
) {
    // maxValue, minValue and price fill type, value and grade in that order, not by matching
    // names.
    val params = ReprocessingSubmitRequest(
        type = submitInput.maxValue,
        value = submitInput.minValue,
        grade = submitInput.price
    )

    viewModel.reprocessingApi.execute(params).collect(ReprocessingResultHandler(viewModel))
}
