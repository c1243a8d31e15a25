/*
 * Reads the newest stored recent search as a Room flow and turns it into a search payload. search
 * sets up a one-row query on recent_search ordered by lastRunAt. Room runs it again whenever that
 * table is written, and each row goes through toPayload. toPayload rebuilds the request parameters
 * from the entity's filter map, keyed by each facet's searchKey.
 */
package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase
import com.galvatia.checkoutmycollectibles.search.enums.Availability
import com.galvatia.checkoutmycollectibles.search.enums.ListingFormat
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet
import com.galvatia.checkoutmycollectibles.search.model.RecentSearchParam
import com.galvatia.checkoutmycollectibles.search.model.SearchParametersEntity
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload
import com.galvatia.checkoutmycollectibles.search.model.SearchResult
import k2.v_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import search.db.SearchQueryCallable

/**
 * The home's recent-search carousel: the newest search run on this device (table recent_search).
 */
class AppDatabase(
    val database: ComcDatabase
) {
    /**
     * Emits the newest recent search as a payload (null while there is none), and again whenever
     * recent_search changes. The carousel takes no parameter; param is unused.
     */
    fun search(param: String): Flow<SearchPayload?> {
        // LIMIT is a bound argument, and the second argument to acquire is the count of arguments,
        // one.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recent_search ORDER BY lastRunAt DESC LIMIT ?", 1)
        // Binds 1 to the LIMIT placeholder, so at most one row comes back: the newest by
        // lastRunAt.
        query.bindLong(1, 1)
        // false runs the query outside a transaction. Only writes to recent_search start it again,
        // and an empty result maps to a null payload.
        return CoroutinesRoom.createFlow(
            database, false, arrayOf("recent_search"),
            SearchQueryCallable(database.recentSearchDao(), v_2(query), 0)
        ).map { (it as SearchParametersEntity?)?.let(::toPayload) }
    }

    /**
     * No results are stored with a recent search, so the payload holds its parameters only.
     */
    private fun toPayload(entity: SearchParametersEntity): SearchPayload {
        // A facet's values are joined with commas, or the result is null when the facet has no
        // entry: values 1990 and 1991 give "1990,1991".
        val filter = { facet: SearchFacet -> entity.filters[facet.searchKey]?.joinToString(",") }
        // The enum fields match the joined string against each entry's path and fall back to
        // ListingFormat.All or Availability.Ignore. Player and team ids become null when they are
        // absent or are not one integer; "12,15" gives null.
        return SearchPayload(
            isFlatSearch = false,
            searchResults = SearchResult.mock(0),
            parameters = RecentSearchParam(
                attributePaths = filter(SearchFacet.Attributes),
                decadePath = filter(SearchFacet.Decades),
                gradeActionPath = filter(SearchFacet.Conditions),
                gradePath = filter(SearchFacet.Grades),
                graderPath = filter(SearchFacet.Graders),
                listingFormat = ListingFormat.entries.firstOrNull { it.path == filter(SearchFacet.ListingFormat) } ?: ListingFormat.All,
                owner = filter(SearchFacet.Sellers),
                parentSetPath = filter(SearchFacet.ParentSets),
                playerId = filter(SearchFacet.Players)?.toIntOrNull(),
                search = entity.searchTerm,
                setPath = filter(SearchFacet.Sets),
                soldOutOption = Availability.entries.firstOrNull { it.path == filter(SearchFacet.Availability) } ?: Availability.Ignore,
                sort = entity.sortOrder.urlParam,
                sportPath = filter(SearchFacet.Sports),
                subSearch = entity.subSearch,
                teamId = filter(SearchFacet.Teams)?.toIntOrNull(),
                yearPath = filter(SearchFacet.Years),
                minPrice = entity.minPrice,
                maxPrice = entity.maxPrice,
                minPrintRun = entity.minPrintRun,
                maxPrintRun = entity.maxPrintRun,
            )
        )
    }
}
