/*
 * Fetches a product detail from the remote API and writes it to the local Room database inside a
 * transaction. It then runs a follow-up update on the same database and returns the fetched
 * detail.
 */
package app.productdetail

import androidx.room.withTransaction
import app.cache.CacheProvider
import app.database.CardComposables
import app.networking.ProductDetailRemoteDataSource
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase_Impl
import com.galvatia.checkoutmycollectibles.productdetail.model.ItemDetailParameters
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import productdetail.store.Converters
import search.db.IntUpdateCallable

internal class ProductDetailRepository(

    val remoteDataSource: ProductDetailRemoteDataSource,
    val cacheProvider: CacheProvider,


) {
    suspend fun fetchProductDetail(parameters: ItemDetailParameters): ProductDetail {
        val productId = parameters.productId
        val gradeId = parameters.gradeId
        val itemId = parameters.itemId
        val owner = parameters.owner

        // If this call fails, the exception propagates before anything is written locally.
        val remoteProductDetail =
            remoteDataSource.api.getProductDetail(gradeId, productId, itemId, owner)

        // Store the fetched detail inside a database transaction
        val store = cacheProvider.store as Converters
        // Both casts throw ClassCastException if the cache store or its database has a different
        // type.
        val database = store.database as ComcDatabase_Impl
        database.withTransaction { store.insert(remoteProductDetail) }

        // Runs only after the insert transaction has completed, because withTransaction suspends
        // until it finishes.
        CardComposables.executeUpdate(database, IntUpdateCallable(store, 1000, 1))
        return remoteProductDetail
    }
}
