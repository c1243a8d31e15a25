package com.galvatia.checkoutmycollectibles.reportaproblem.domain

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.reportaproblem.model.ProblemSubmitRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends one problem report: Loading, then Success or Error with the failure's message.
 */
class SubmitReportUseCase(private val api: CollectiblesApi) {

    operator fun invoke(request: ProblemSubmitRequest): Flow<Response<Unit>> = flow {
        emit(Response.Loading())
        val response: Response<Unit> = try {
            api.reportProblem(request)
            Response.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Response.Error(message = e.message)
        }
        emit(response)
    }
}
