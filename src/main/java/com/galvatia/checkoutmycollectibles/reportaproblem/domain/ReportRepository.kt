package com.galvatia.checkoutmycollectibles.reportaproblem.domain

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.core.model.responseFlow
import com.galvatia.checkoutmycollectibles.reportaproblem.model.IssueOption
import kotlinx.coroutines.flow.Flow

/**
 * The issues an item can be reported for: Loading, then Success with the options or Error.
 */
class ReportRepository(private val api: CollectiblesApi) {

    fun getIssueOptions(): Flow<Response<List<IssueOption>>> =
        responseFlow { api.getIssueOptions() }
}
