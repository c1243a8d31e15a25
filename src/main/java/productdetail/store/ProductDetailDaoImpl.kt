package productdetail.store

import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase

/**
 * The database side of the product_detail DAO: the database its statements and queries run on.
 */
open class ProductDetailDaoImpl(
    @JvmField val database: ComcDatabase
)
