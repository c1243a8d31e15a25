/*
 * Fetches new-result counts for the given ids, passing each response to SavedSearchesCollector.
 */
package app.savedsearch.state

import com.galvatia.checkoutmycollectibles.savedsearches.model.QueryCountsByIdRequest

suspend fun SavedSearchesViewModel.fetchQueryCounts(ids: ArrayList<Int>) {
    api.fetch(QueryCountsByIdRequest(ids)).collect(SavedSearchesCollector(this))
}
