package com.galvatia.checkoutmycollectibles.promotions.repository

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.core.model.responseFlow
import com.galvatia.checkoutmycollectibles.promotions.model.PromotionResponse
import com.galvatia.checkoutmycollectibles.promotions.model.PromotionsParameters
import kotlinx.coroutines.flow.Flow

/**
 * One page of promotions: Loading, then Success with the page or Error with the failure's message.
 */
class PromotionsRepository(private val api: CollectiblesApi) {

    fun getPromotions(parameters: PromotionsParameters): Flow<Response<PromotionResponse>> {
        val query = mutableMapOf(
            "page" to parameters.page.toString(),
            "pageSize" to parameters.pageSize.toString()
        ).apply {
            // Unset parameters are left out of the query.
            parameters.seller?.let { put("seller", it) }
            parameters.category?.let { put("category", it) }
            parameters.sort?.let { put("sort", it.urlParam) }
        }
        return responseFlow { api.getPromotions(query) }
    }
}
