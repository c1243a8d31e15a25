package productdetail

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase_Impl
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductEntity
import database.CardComposables
import db.framework.i_2
import productdetail.store.Converters

/**
 * Recently viewed products (table product_detail), one row per product and grade.
 */
class ProductDetailDao(database: ComcDatabase_Impl) : Converters(database) {

    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<ProductEntity>(database) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `product_detail` SET `id` = ?,`description` = ?,`grade` = ?,`gradeId` = ?,`imageId` = ?,`itemId` = ?,`listingNumber` = ?,`productId` = ?,`rookieDesignation` = ?,`serialNumber` = ?,`setName` = ?,`createdAt` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: ProductEntity) {
            insertAdapter.g(i_2(statement), entity)
            statement.bindLong(13, entity.id)
        }
    }

    /**
     * Returns the new row id, or -1 when the product and grade are already stored.
     */
    fun insert(entity: ProductEntity): Long {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val id = insertAdapter.i(entity)
            database.setTransactionSuccessful()
            return id
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Rewrites the row with the entity's id; returns the number of rows changed.
     */
    fun update(entity: ProductEntity): Int {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val rows = updateAdapter.handle(entity)
            database.setTransactionSuccessful()
            return rows
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes every recently viewed product, off the main thread as Room's suspend statements run.
     */
    suspend fun clearAll() {
        CardComposables.executeUpdate(database, "DELETE FROM product_detail")
    }
}
