/*
 * Saves a ProductDetail as a ProductEntity stamped with the current time. When the insert returns
 * -1, it reads the stored row with the same productId and gradeId and writes it back with a fresh
 * createdAt. The read uses a two-argument query and maps each column of the first row by hand,
 * including a text-to-enum step for rookieDesignation. The cursor and query are freed even if
 * mapping throws. The insert and the update run in separate transactions, and the read happens
 * between them.
 */
package productdetail.store

import columns.CursorColumns
import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductEntity
import queries.SqlQuery
import transactions.withTransaction
import util.IconFactory

object ProductDetailLoader {

    @JvmStatic
    suspend fun saveProductDetail(dao: ProductDetailDaoImpl, detail: ProductDetail) {
        // createdAt is overwritten with the current wall-clock time in milliseconds, so any
        // createdAt carried over from the detail is dropped.
        val entity = ProductEntity.from(detail).copy(createdAt = System.currentTimeMillis())
        val inserted = dao.database.withTransaction {
            dao.database.productDetailDao().insert(entity)
        }
        if (inserted == -1L) {
            // The row already exists: load it and refresh its createdAt.
            val query = SqlQuery.acquire(2, "SELECT * FROM product_detail WHERE productId = ? AND gradeId = ?")
            query.bindLong(entity.productId.toLong(), 1)
            query.bindLong(entity.gradeId.toLong(), 2)
            val database = dao.database
            database.assertNotSuspendingTransaction()
            val cursor = IconFactory.query(database, query)
            val existing: ProductEntity? = try {
                // All indexes are resolved before the cursor moves, so a missing column throws
                // here, and the finally block still closes the cursor and releases the query.
                val idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id")
                val descriptionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "description")
                val gradeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "grade")
                val gradeIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "gradeId")
                val imageIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "imageId")
                val itemIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "itemId")
                val listingNumberIndex = CursorColumns.getColumnIndexOrThrow(cursor, "listingNumber")
                val productIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "productId")
                val rookieDesignationIndex = CursorColumns.getColumnIndexOrThrow(cursor, "rookieDesignation")
                val serialNumberIndex = CursorColumns.getColumnIndexOrThrow(cursor, "serialNumber")
                val setNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "setName")
                val createdAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "createdAt")
                // Only the first row is read; if there is no row, the result is null.
                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(idIndex)
                    val description = if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex)
                    val grade = if (cursor.isNull(gradeIndex)) null else cursor.getString(gradeIndex)
                    val gradeId = cursor.getInt(gradeIdIndex)
                    val imageId = if (cursor.isNull(imageIdIndex)) null else cursor.getString(imageIdIndex)
                    val itemId = if (cursor.isNull(itemIdIndex)) null else cursor.getInt(itemIdIndex)
                    val listingNumber = if (cursor.isNull(listingNumberIndex)) null else cursor.getString(listingNumberIndex)
                    val productId = cursor.getInt(productIdIndex)
                    val rookieDesignation = if (cursor.isNull(rookieDesignationIndex)) {
                        null
                    } else {
                        // Stored text must be exactly RC, RY or PRC; any other value, such as
                        // lowercase rc, throws and ends the refresh.
                        when (val value = cursor.getString(rookieDesignationIndex)) {
                            "RC" -> RookieDesignation.RC
                            "RY" -> RookieDesignation.RY
                            "PRC" -> RookieDesignation.PRC
                            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
                        }
                    }
                    val serialNumber = if (cursor.isNull(serialNumberIndex)) null else cursor.getString(serialNumberIndex)
                    val setName = if (cursor.isNull(setNameIndex)) null else cursor.getString(setNameIndex)
                    val createdAt = cursor.getLong(createdAtIndex)
                    ProductEntity(
                        id,
                        description,
                        grade,
                        gradeId,
                        imageId,
                        itemId,
                        listingNumber,
                        productId,
                        rookieDesignation,
                        serialNumber,
                        setName,
                        createdAt
                    )
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.release()
            }
            // If no row was found after a -1 insert, existing is null and this throws a
            // NullPointerException before any update is made.
            val refreshed = existing!!.copy(createdAt = System.currentTimeMillis())
            // Only createdAt differs from the stored row, so the update rewrites the same data
            // with the new timestamp.
            database.withTransaction {
                database.productDetailDao().update(refreshed)
            }
        }
    }

}
