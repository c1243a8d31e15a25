package itemstate

/**
 * The sales history list's state (its rows are the sales rows of HistoryItemContent kind 0), built
 * as SalesHistoryUiState.
 */
typealias ItemListState = com.galvatia.checkoutmycollectibles.history.salehistory.viewmodel.SalesHistoryUiState
