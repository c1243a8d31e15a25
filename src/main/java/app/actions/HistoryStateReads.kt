package app.actions

import com.galvatia.checkoutmycollectibles.history.purchasehistory.viewmodel.PurchaseHistoryUiState
import com.galvatia.checkoutmycollectibles.history.salehistory.viewmodel.SalesHistoryUiState

/** The sales history's request progress, in the name ScreenContentLambda's case 1 reads. */
internal val SalesHistoryUiState.status get() = progress

/** The purchase history's request progress, in the name ScreenContentLambda's last case reads. */
internal val PurchaseHistoryUiState.status get() = progress
