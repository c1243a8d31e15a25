package search.db

import com.braintreepayments.api.N0_2
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase_Impl
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import database.CardComposables
import k2.s

/**
 * The recent_search DAO's database, insert adapter and shared delete statements.
 */
open class SearchHost(db: ComcDatabase_Impl) {
    @JvmField
    val database: s = db

    /**
     * INSERT OR REPLACE of one recent search.
     */
    @JvmField
    val insertAdapter: Any = EntityInserter(this, db, 0)

    /**
     * Deletes the recent searches with the bound search term.
     */
    @JvmField
    val firstTermStatement: N0_2 = object : N0_2(db) {
        override fun createQuery(): String = "DELETE FROM recent_search WHERE searchTerm = ?"
    }

    /**
     * Deletes the recent searches with the bound search name.
     */
    @JvmField
    val secondTermStatement: N0_2 = object : N0_2(db) {
        override fun createQuery(): String = "DELETE FROM recent_search WHERE searchName = ?"
    }

    /**
     * The DAO the insert adapter writes for.
     */
    @JvmField
    val recentSearchDao: SearchHost = this

    /**
     * Deletes every recent search, off the main thread as Room's suspend statements run.
     */
    suspend fun clearAll() {
        CardComposables.executeUpdate(database, "DELETE FROM recent_search")
    }

    companion object {
        /**
         * Reads a stored sort order back by its constant name; any other text throws.
         */
        @JvmStatic
        fun toSearchSort(host: SearchHost, value: String): SearchSort =
            SearchSort.entries.firstOrNull { it.name == value }
                ?: throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }
}
