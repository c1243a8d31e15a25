package com.galvatia.checkoutmycollectibles.history.purchasehistory.repository

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.core.model.responseFlow
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryRequest
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryResult
import kotlinx.coroutines.flow.Flow

/**
 * One page of purchases: Loading, then Success with the page or Error with the failure's message.
 */
class PurchaseHistoryRepository(private val api: CollectiblesApi) {

    fun fetchPurchaseHistory(request: PurchaseHistoryRequest): Flow<Response<PurchaseHistoryResult>> =
        responseFlow { api.getPurchaseHistory(request.toQueryMap()) }
}
