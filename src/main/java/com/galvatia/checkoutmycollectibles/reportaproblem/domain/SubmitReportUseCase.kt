package com.galvatia.checkoutmycollectibles.reportaproblem.domain

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.core.model.responseFlow
import com.galvatia.checkoutmycollectibles.reportaproblem.model.ProblemSubmitRequest
import kotlinx.coroutines.flow.Flow

/**
 * Sends one problem report: Loading, then Success or Error with the failure's message.
 */
class SubmitReportUseCase(private val api: CollectiblesApi) {

    operator fun invoke(request: ProblemSubmitRequest): Flow<Response<Unit>> =
        responseFlow { api.reportProblem(request) }
}
