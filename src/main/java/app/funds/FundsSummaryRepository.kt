package app.funds

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.core.model.responseFlow
import com.galvatia.checkoutmycollectibles.productdetail.model.FundsSummary
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's funds (GET User/FundsSummary): Loading, then Success with the summary or
 * Error. The endpoint answers for the user of the request's token, so the account id is not sent.
 */
class FundsSummaryRepository(private val api: CollectiblesApi) {

    @Suppress("UNUSED_PARAMETER")
    fun fetch(accountId: String): Flow<Response<FundsSummary>> = responseFlow { api.getFundsSummary() }
}
