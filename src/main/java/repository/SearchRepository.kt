package repository

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.core.model.responseFlow
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteResult
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import com.galvatia.checkoutmycollectibles.search.model.SearchResult
import kotlinx.coroutines.flow.Flow

/**
 * Catalog search and type-ahead over the REST service, each call as a response flow.
 */
class SearchRepository(private val api: CollectiblesApi) {
    /** One page of results for the parameters (SearchParameters.toMap). */
    fun execute(parameters: SearchParameters): Flow<Response<SearchResult>> =
        responseFlow { api.search(parameters.toMap()) }

    /** Type-ahead matches for a partial term. */
    fun execute(searchTerm: String): Flow<Response<AutoCompleteResult>> =
        responseFlow { api.getAutoComplete(searchTerm) }
}
