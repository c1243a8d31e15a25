/*
 * Builds the sheet's content lambda from the screen state and from state holders that the caller
 * owns. The header shows a back button only for AuctionServiceHolder or SendToGradingExpedited
 * states, and it always shows a close button. The body switches on the current state's type: one
 * result view for success and failure, a grading screen, a provider-credit card, or nothing.
 * Provider index, quantity and offer text live in the passed-in holders, so they outlive this
 * lambda, and the grading callbacks write them back. Each callback is remembered and keyed on what
 * it captures, so it is rebuilt only when one of those inputs changes.
 */
package app.productdetail.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.actions.ActionForwarder
import app.productdetail.ui.GradingScreen
import app.callbacks.SheetActionCallback
import app.checkout.workflow.AuctionActionType
import app.checkout.workflow.AuctionServiceHolder
import app.checkout.workflow.SendToGradingExpedited
import app.compose.items.ActionCallback
import app.auction.ProductDetailState
import app.sheet.SheetCallback
import app.theme.sheetBackground
import app.workflow.ui.WorkflowResult
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the modal bottom sheet: a header row with the sheet's buttons,
 * followed by the body for the type of the current workflow action.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun ModalSheetContent(
    viewState: ProductDetailState,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onAction: (Any?) -> Unit,
    providerState: MutableIntState,
    quantityState: MutableIntState,
    textState: MutableState<String>,
    productTitle: String,
    context: Context,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.sheetBackground, RectangleShape),
    ) {
        // ── Header ──
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // This is read on each recomposition, so the back button appears or disappears as the
            // workflow's current state changes class.
            val currentState = viewState.workflowState.currentState
            // A null current state fails both checks, so no back button is shown.
            if (currentState is AuctionServiceHolder || currentState is SendToGradingExpedited) {
                // Keyed on onAction: a new caller callback replaces the wrapped one, and otherwise
                // the same ActionCallback is reused.
                IconButton(
                    onClick = remember(onAction) { ActionCallback(17, onAction) },
                    modifier = Modifier.align(k0.b.n),
                ) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }

            // Close has no condition around it; its callback captures the sheet state and the
            // scope, and is rebuilt when either one changes.
            IconButton(
                onClick = remember(scope, sheetState) { SheetCallback(2, sheetState, scope) },
                modifier = Modifier.align(k0.b.q),
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }

        // ── Body ──
        val workflowState = viewState.workflowState
        // The ?. yields null when there is no current state, and null matches only the else
        // branch, so the body stays empty.
        when (workflowState.currentState?.type) {

            // Success and failure share one result view; the outcome shown depends on
            // workflowState and submissionResult.
            AuctionActionType.SUCCESS, AuctionActionType.FAILURE -> {
                WorkflowResult(
                    workflowState,
                    Modifier.align(k0.b.C),
                    remember(scope, sheetState, onAction) {
                        // All three captured values are keys, so a changed scope, sheet state or
                        // onAction produces a new callback.
                        SheetActionCallback(scope, onAction, sheetState, 5)
                    },
                    viewState.submissionResult,
                )
            }

            AuctionActionType.GRADING -> {
                // When gradingOptions is null, nothing is auto-selected and providerState keeps
                // whatever value it already holds.
                val providersList = workflowState.gradingOptions
                // A single grading provider is selected automatically.
                if (providersList != null && providersList.providers.isNotEmpty() && providersList.providers.size == 1) {
                    // With exactly one provider, the index is set to 0 on every recomposition,
                    // overriding any other stored value. With two or more providers, the stored
                    // index is left as it is.
                    providerState.intValue = 0
                }

                val product = workflowState.inventoryProduct
                // If there is no inventory product, this branch renders nothing even though the
                // type matched.
                if (product != null) {
                    // The three values are read from the holders here. Each lambda passed below
                    // writes a new value back into the same holder, which triggers a recomposition
                    // with the updated value.
                    val selectedProviderIndex = providerState.intValue
                    val quantity = quantityState.intValue
                    val offerText = textState.value
                    GradingScreen(
                        workflowState,
                        quantity,
                        selectedProviderIndex,
                        offerText,
                        { index: Int ->
                            providerState.intValue = index
                        },
                        { newQuantity: Int ->
                            quantityState.intValue = newQuantity
                        },
                        { text: String ->
                            textState.value = text
                        },
                        remember(scope, sheetState, onAction, productTitle, context) {
                            // This submit callback takes the same captures as the provider-credit
                            // one and differs only in the last argument: 0 here, 1 there.
                            ClickAdapter(scope, productTitle, context, onAction, sheetState, 0)
                        },
                    )
                }
            }

            AuctionActionType.PROVIDER_CREDIT -> {
                val product = workflowState.inventoryProduct
                // As in the grading branch, nothing is shown when the product is null.
                if (product != null) {
                    val onSubmit = remember(scope, sheetState, onAction, productTitle, context) {
                        ClickAdapter(scope, productTitle, context, onAction, sheetState, 1)
                    }
                    // Only onAction is captured, so it is the only key.
                    val onForward = remember(onAction) { ActionForwarder(6, onAction) }
                    // Product is a key as well because the handler captures it, so a new product
                    // yields new handlers.
                    val onPrimaryProductAction = remember(onAction, product) {
                        ProductActionHandler(0, product, onAction)
                    }
                    val onSecondaryProductAction = remember(onAction, product) {
                        ProductActionHandler(1, product, onAction)
                    }
                    // Arguments are positional, so the primary and secondary handlers must stay in
                    // this order after the forwarder.
                    ProviderCreditCard(
                        onSubmit,
                        workflowState,
                        onForward,
                        onPrimaryProductAction,
                        onSecondaryProductAction,
                    )
                }
            }

            else -> Unit
        }
    }
}
