package entrystate

/**
 * The purchase history list's state (its rows are the purchase rows of HistoryItemContent kind 1),
 * built as PurchaseHistoryUiState.
 */
typealias EntryListState = com.galvatia.checkoutmycollectibles.history.purchasehistory.viewmodel.PurchaseHistoryUiState
