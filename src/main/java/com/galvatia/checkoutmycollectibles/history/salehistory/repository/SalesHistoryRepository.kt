package com.galvatia.checkoutmycollectibles.history.salehistory.repository

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.core.model.responseFlow
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryRequest
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryResult
import kotlinx.coroutines.flow.Flow

/**
 * One page of sales: Loading, then Success with the page or Error with the failure's message.
 */
class SalesHistoryRepository(private val api: CollectiblesApi) {

    fun fetchSalesHistory(request: SalesHistoryRequest): Flow<Response<SalesHistoryResult>> =
        responseFlow { api.getSalesHistory(request.toQueryMap()) }
}
