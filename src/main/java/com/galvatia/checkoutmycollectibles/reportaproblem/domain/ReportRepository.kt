package com.galvatia.checkoutmycollectibles.reportaproblem.domain

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.reportaproblem.model.IssueOption
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The issues an item can be reported for: Loading, then Success with the options or Error.
 */
class ReportRepository(private val api: CollectiblesApi) {

    fun getIssueOptions(): Flow<Response<List<IssueOption>>> = flow {
        emit(Response.Loading())
        val response: Response<List<IssueOption>> = try {
            Response.Success(api.getIssueOptions())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Response.Error(message = e.message)
        }
        emit(response)
    }
}
