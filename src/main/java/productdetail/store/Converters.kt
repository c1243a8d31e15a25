package productdetail.store

import androidx.room.RoomDatabase
import com.braintreepayments.api.N0_2
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase_Impl
import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation
import search.db.EntityInserter

/**
 * The product_detail DAO's statements and the value conversions its columns need.
 */
open class Converters(database: ComcDatabase_Impl) : ProductDetailDaoImpl(database) {
    /**
     * The database the DAO's flows observe.
     */
    @JvmField
    val db: RoomDatabase = database

    /**
     * INSERT OR IGNORE of one row: a row already stored for the same product and grade is kept.
     */
    @JvmField
    val insertAdapter: EntityInserter = EntityInserter(this, database, 1)

    /**
     * Keeps the bound number of newest rows and deletes the rest (IntUpdateCallable kind 1).
     */
    @JvmField
    val idStatement: N0_2 = object : N0_2(database) {
        override fun createQuery(): String =
            "DELETE FROM product_detail WHERE id NOT IN (SELECT id FROM product_detail ORDER BY createdAt DESC LIMIT ?)"
    }

    companion object {
        /**
         * Stores a rookie designation by its constant name (RC, RY, PRC).
         */
        @JvmStatic
        fun convert(converters: Converters, value: RookieDesignation): String = when (value) {
            RookieDesignation.RC -> "RC"
            RookieDesignation.RY -> "RY"
            RookieDesignation.PRC -> "PRC"
        }
    }
}
