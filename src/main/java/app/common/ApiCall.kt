package app.common

import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.core.model.responseFlow
import com.galvatia.checkoutmycollectibles.savedsearches.model.QueryCountsByIdRequest
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import com.galvatia.checkoutmycollectibles.search.model.SearchBySavedSearchState
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload
import kotlinx.coroutines.flow.Flow

/**
 * One REST call behind a flow: execute emits Loading, then Success with what invokeSuspend returned
 * for the input, or Error with the failure's message. The typed forms are for collectors that take
 * one kind of response.
 */
abstract class ApiCall {
    abstract suspend fun invokeSuspend(input: Any?): Any?

    fun execute(input: Any?): Flow<Response<Any?>> = responseFlow { invokeSuspend(input) }

    /** A saved search's results. */
    @Suppress("UNCHECKED_CAST")
    fun execute(state: SearchBySavedSearchState): Flow<Response<SearchPayload>> =
        execute(state as Any?) as Flow<Response<SearchPayload>>

    /** The new-result counts of saved searches. */
    @Suppress("UNCHECKED_CAST")
    fun fetch(request: QueryCountsByIdRequest): Flow<Response<List<SavedSearch>>> =
        execute(request) as Flow<Response<List<SavedSearch>>>
}
