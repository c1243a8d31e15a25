/*
 * Runs the recent-sales request through RecentSalesCollector, appending or replacing stored
 * results.
 */
package app.auction

internal suspend fun ProductDetailViewModel.fetchRecentSales(appendMode: Boolean) {
    val request = recentSalesRequest
    recentSalesCall.execute(request).collect(RecentSalesCollector(this, appendMode))
}
