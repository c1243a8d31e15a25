package app.productdetail.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.auction.WorkflowState
import app.checkout.workflow.GradingPriceEvent
import app.checkout.workflow.GradingProviderSelect
import app.checkout.workflow.GradingServiceSelectedEvent
import app.checkout.workflow.PriceState
import app.checkout.workflow.ProviderSelectedEvent
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.inventory.model.GradingService
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import kotlinx.coroutines.CoroutineScope

// What the owner's item sheet (ModalSheetContent.kt) calls and no file of the tree holds, written from its calls.

/** The sheet's hand-on of its grading screen's events (kind 0) and a reprocessing provider's card's (kind 1) to the workflow. */
@OptIn(ExperimentalMaterialApi::class)
class ClickAdapter(
    val scope: CoroutineScope,
    val productTitle: String,
    val context: Context,
    val onAction: (Any?) -> Unit,
    val sheetState: ModalBottomSheetState,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) = onAction(event)
}

/**
 * A reprocessing provider's card's choices for the owner's [product]: kind 0 a provider's details, kind 1 a service
 * chosen, sent for reprocessing.
 */
internal fun ProductActionHandler(kind: Int, product: InventoryProduct, onAction: (Any?) -> Unit): (Any?) -> Unit = { chosen ->
    onAction(
        if (kind == 0) ProviderSelectedEvent(chosen as GradingProvider)
        else PriceState((chosen as GradingService).id, product.itemId, null),
    )
}

/**
 * The grading screen as the sheet calls it: its provider and declared value written back to the sheet's hoisted
 * states as they are chosen, its events handed to the workflow through the sheet's [onSubmit].
 */
@Composable
fun GradingScreen(
    state: WorkflowState,
    quantity: Int,
    selectedProviderIndex: Int,
    offerText: String,
    onProviderIndex: (Int) -> Unit,
    onQuantity: (Int) -> Unit,
    onText: (String) -> Unit,
    onSubmit: (Any?) -> Unit,
) {
    val item = state.inventoryProduct ?: return
    val amount = { declared: String ->
        onText(declared)
        declared.replace(",", "").toDoubleOrNull() ?: item.price
    }
    GradingScreen(
        onSubmit,
        state,
        { provider -> onSubmit(GradingProviderSelect(provider)) },
        { service, declared -> onSubmit(GradingServiceSelectedEvent(item, service, amount(declared))) },
        { provider, declared ->
            onProviderIndex(state.gradingOptions?.providers?.indexOf(provider) ?: -1)
            onSubmit(GradingPriceEvent(item, amount(declared), provider))
        },
    )
}

/**
 * The reprocessing providers' cards as the sheet calls it: each provider's services, one of them chosen and sent
 * ([onSecondary]), its details ([onPrimary]); a finished step's events go through [onForward].
 */
@Composable
fun ProviderCreditCard(
    onSubmit: ClickAdapter,
    state: WorkflowState,
    onForward: (Any?) -> Unit,
    onPrimary: (Any?) -> Unit,
    onSecondary: (Any?) -> Unit,
) {
    val chosen = remember { mutableStateOf(-1 to -1) }
    Column {
        state.gradingOptions?.providers?.forEachIndexed { index, provider ->
            ProviderCreditCard(
                onForward,
                if (chosen.value.first == index) chosen.value.second else -1,
                provider.reportDeclaredValue,
                provider,
                state.availableCredit,
                { service -> chosen.value = index to service },
                onSecondary,
                onPrimary,
                state.creditProgress,
            )
        }
    }
}
