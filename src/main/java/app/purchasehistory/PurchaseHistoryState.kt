package app.purchasehistory

/**
 * The purchase history list's state as ItemContentLambda's last kind reads it (whether it has
 * rows), the same state ScreenHandler's last case lays out.
 */
typealias PurchaseHistoryState = entrystate.EntryListState
