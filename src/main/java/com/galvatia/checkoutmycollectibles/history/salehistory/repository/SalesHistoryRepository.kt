package com.galvatia.checkoutmycollectibles.history.salehistory.repository

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryRequest
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One page of sales: Loading, then Success with the page or Error with the failure's message.
 */
class SalesHistoryRepository(private val api: CollectiblesApi) {

    fun fetchSalesHistory(request: SalesHistoryRequest): Flow<Response<SalesHistoryResult>> = flow {
        emit(Response.Loading())
        val response: Response<SalesHistoryResult> = try {
            Response.Success(api.getSalesHistory(request.toQueryMap()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Response.Error(message = e.message)
        }
        emit(response)
    }
}
