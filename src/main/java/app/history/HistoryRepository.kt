/*
 * Routes a history request to the sales or purchase repository by its type. A new repository is
 * built over the shared api for each call.
 */
package app.history

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryRequest
import com.galvatia.checkoutmycollectibles.history.purchasehistory.repository.PurchaseHistoryRepository
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryRequest
import com.galvatia.checkoutmycollectibles.history.salehistory.repository.SalesHistoryRepository
import kotlinx.coroutines.flow.Flow

/**
 * One page of the user's sales or purchases, as the request asks: a SalesHistoryRequest fetches
 * sales, a PurchaseHistoryRequest purchases.
 */
class HistoryRepository(private val api: CollectiblesApi) {

    /**
     * The request's runtime type picks the branch. Any other type throws IllegalArgumentException
     * when fetch is called, before any flow is returned.
     */
    fun fetch(request: Any): Flow<Response<*>> = when (request) {
        is SalesHistoryRequest -> SalesHistoryRepository(api).fetchSalesHistory(request)
        is PurchaseHistoryRequest -> PurchaseHistoryRepository(api).fetchPurchaseHistory(request)
        else -> throw IllegalArgumentException("No history for $request")
    }
}
