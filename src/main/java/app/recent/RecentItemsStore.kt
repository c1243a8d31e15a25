package app.recent

import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase
import productdetail.ProductDetailDao

/**
 * The recently viewed products' table in the local database (comc.db).
 */
class RecentItemsStore(
    val database: ComcDatabase
) {
    val productDetailDao: ProductDetailDao
        get() = database.productDetailDao()
}
