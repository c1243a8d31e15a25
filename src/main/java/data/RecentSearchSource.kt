package data

import androidx.room.RoomSQLiteQuery
import com.galvatia.checkoutmycollectibles.search.model.SearchParametersEntity
import database.CardComposables
import k2.v_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import lookup.SearchLookup
import search.db.SearchHost
import search.db.SearchQueryCallable

/**
 * Recent searches in the local database; source is the recent_search DAO (a SearchHost).
 */
class RecentSearchSource(val source: Any?) {
    private val host get() = source as SearchHost

    /** Records one search (INSERT OR REPLACE of the entity), then keeps the newest (lookup.SearchLookup). */
    suspend fun insertRecentSearch(search: SearchParametersEntity) {
        suspendCoroutineUninterceptedOrReturn<Unit> { SearchLookup.lookup(host, search, it) }
    }

    /** Clear all: the recent searches are deleted. */
    suspend fun clearAll() {
        host.clearAll()
    }

    /** The newest searches first, at most limit of them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadRecent(limit: Int): List<SearchParametersEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recent_search ORDER BY lastRunAt DESC LIMIT ?", 1)
        query.bindLong(1, limit.toLong())
        return try {
            CardComposables.performQuery(host.database, SearchQueryCallable(host, v_2(query), 3)) as List<SearchParametersEntity>
        } finally {
            query.release()
        }
    }
}
