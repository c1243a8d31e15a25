package purchaseevents

/**
 * What the purchase history screen asks of its view model.
 */
sealed class PurchaseHistoryEvent

object RefreshPurchases : PurchaseHistoryEvent()

object LoadMorePurchases : PurchaseHistoryEvent()
