package salesevents

/**
 * What the sales history screen asks of its view model.
 */
sealed class SalesHistoryEvent

object RefreshSales : SalesHistoryEvent()

object LoadMoreSales : SalesHistoryEvent()
