package com.galvatia.checkoutmycollectibles.history.purchasehistory.repository

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryRequest
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One page of purchases: Loading, then Success with the page or Error with the failure's message.
 */
class PurchaseHistoryRepository(private val api: CollectiblesApi) {

    fun fetchPurchaseHistory(request: PurchaseHistoryRequest): Flow<Response<PurchaseHistoryResult>> = flow {
        emit(Response.Loading())
        val response: Response<PurchaseHistoryResult> = try {
            Response.Success(api.getPurchaseHistory(request.toQueryMap()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Response.Error(message = e.message)
        }
        emit(response)
    }
}
