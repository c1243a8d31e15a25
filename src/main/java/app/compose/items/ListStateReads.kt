package app.compose.items

import app.inventory.state.InventoryState
import com.galvatia.checkoutmycollectibles.history.purchasehistory.viewmodel.PurchaseHistoryUiState

/**
 * The purchase history's rows, in the name the handler's last case reads.
 */
internal val PurchaseHistoryUiState.entries get() = items

/**
 * The purchase history's rows, in the name the list status row's last kind reads.
 */
internal val PurchaseHistoryUiState.purchaseListItems get() = items

/**
 * How many inventory rows are loaded, in the name the handler's chip row reads.
 */
internal val InventoryState.itemCount get() = inventoryItems.size
