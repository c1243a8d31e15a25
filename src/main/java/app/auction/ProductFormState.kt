package app.auction

import app.checkout.workflow.AuctionAction
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.productdetail.enums.InstantPurchaseItemResult
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

/**
 * WorkflowState under the name the compiled sheet previews give it (ButtonComposables), built through its
 * constructor with defaults: a set bit i of mask keeps the i-th parameter's default; the later ones keep theirs.
 */
@Suppress("FunctionName")
fun ProductFormState(
    selectedItem: InventoryProduct?,
    currentState: AuctionAction?,
    creditProgress: RequestProgress?,
    availableCredit: AvailableCredit?,
    creditErrorMessage: String?,
    progress: RequestProgress?,
    error: InstantPurchaseItemResult?,
    mask: Int,
): WorkflowState = WorkflowState().let { d ->
    d.copy(
        selectedItem = if (mask and 1 != 0) d.selectedItem else selectedItem,
        currentState = if (mask and 2 != 0) d.currentState else currentState,
        creditProgress = if (mask and 4 != 0) d.creditProgress else creditProgress!!,
        availableCredit = if (mask and 8 != 0) d.availableCredit else availableCredit,
        creditErrorMessage = if (mask and 0x10 != 0) d.creditErrorMessage else creditErrorMessage!!,
        progress = if (mask and 0x20 != 0) d.progress else progress!!,
        error = if (mask and 0x40 != 0) d.error else error,
    )
}
