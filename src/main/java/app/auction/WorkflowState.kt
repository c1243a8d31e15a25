package app.auction

import app.checkout.workflow.AuctionAction
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.inventory.model.GradingOptionsResult
import com.galvatia.checkoutmycollectibles.productdetail.enums.InstantPurchaseItemResult
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferResult
import workflow.WorkflowType

/**
 * Immutable state of the buy and offer workflow for the selected item. Each request has its own
 * progress, IDLE until started, and its result stays null until a response arrives.
 */
data class WorkflowState(
    val selectedItem: InventoryProduct? = null,
    val currentState: AuctionAction? = null,
    val creditProgress: RequestProgress = RequestProgress.IDLE,
    val availableCredit: AvailableCredit? = null,
    val creditErrorMessage: String = "",
    val progress: RequestProgress = RequestProgress.IDLE,
    val error: InstantPurchaseItemResult? = null,
    val offerAmount: String? = null,
    val offerProgress: RequestProgress = RequestProgress.IDLE,
    val offerResult: OfferResult? = null,
    val gradingOptions: GradingOptionsResult? = null,
    @JvmField val isMultiOfferFlow: Boolean = false,
    // What the item's actions (app/productdetail/ui/InventoryProductComposables.kt) ask the view model to start.
    val workflow: WorkflowType? = null,
) {
    /** The owner's item the sheet works on (ModalSheetContent's name for it). */
    val inventoryProduct: InventoryProduct? get() = selectedItem
    /** The progress of the workflow's request, under the name the grading screen reads. */
    val requestProgress: RequestProgress get() = progress

    /** The item the actions work on: the workflow's selected item. */
    fun setQuotingProduct(product: InventoryProduct) = copy(selectedItem = product)

    /** The price typed into the actions, kept as the amount the workflow sends. */
    fun setQty(qty: String) = copy(offerAmount = qty)

    fun setWorkflow(type: WorkflowType) = copy(workflow = type)
}
