package watchlistservices

import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.core.model.responseFlow
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchListRequest
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchListResult
import kotlinx.coroutines.flow.Flow

/**
 * One page of the user's watch list (GET User/Watchlist, in the request's sort): Loading, then
 * Success or Error.
 */
class WatchListService(private val api: CollectiblesApi) {
    fun fetch(request: WatchListRequest): Flow<Response<WatchListResult>> =
        responseFlow { api.getWatchlist(request.toQueryMap()) }
}
