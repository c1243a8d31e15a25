package search.db

import com.braintreepayments.api.N0_2
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase_Impl
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import database.CardComposables
import java.util.concurrent.Callable
import k2.s

/**
 * The recent_search DAO's database, insert adapter and shared delete statements, and its clear all.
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
     * Keeps the bound number of newest recent searches and deletes the rest (IntUpdateCallable kind 0).
     */
    @JvmField
    val idStatement: N0_2 = object : N0_2(db) {
        override fun createQuery(): String =
            "DELETE FROM recent_search WHERE id NOT IN (SELECT id FROM recent_search ORDER BY lastRunAt DESC LIMIT ?)"
    }

    /**
     * Deletes every recent search.
     */
    @JvmField
    val clearStatement: N0_2 = object : N0_2(db) {
        override fun createQuery(): String = "DELETE FROM recent_search"
    }

    /** Clear all: every recent search is deleted; the number deleted. */
    suspend fun clearAll(): Int = CardComposables.performQuery(database, Callable {
        val statement = clearStatement.a()
        try {
            database.c()
            try {
                statement.d().also { database.n() }
            } finally {
                database.j()
            }
        } finally {
            clearStatement.f(statement)
        }
    })

    /**
     * The DAO the insert adapter writes for.
     */
    @JvmField
    val recentSearchDao: SearchHost = this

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
