package com.galvatia.checkoutmycollectibles.home

import androidx.room.RoomSQLiteQuery
import app.data.ProductQueryCallable
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import productdetail.store.ProductDetailLoader

@RunWith(RobolectricTestRunner::class)
class RecentlyViewedTest {
    /** Views products as product detail records them, then reads the home's query of the newest [limit]. */
    @Test
    fun newestViewsComeFirstAndAViewAgainMovesToTheFront() = runBlocking(Dispatchers.IO) {
        val database = TestServer.app().component.databaseProvider.get() as ComcDatabase
        val dao = database.productDetailDao()
        for (productId in listOf(1, 2, 3, 4, 5, 2)) {
            ProductDetailLoader.saveProductDetail(dao, ProductDetail.mock().copy(productId = productId, description = "Card $productId"))
            Thread.sleep(5)
        }
        val query = RoomSQLiteQuery.acquire("SELECT * FROM product_detail ORDER BY createdAt DESC LIMIT ?", 1)
        query.bindLong(1, 3)
        @Suppress("UNCHECKED_CAST")
        val rows = ProductQueryCallable(dao, 3, query).call() as List<ProductEntity>
        assertEquals(listOf(2, 5, 4), rows.map { it.productId })
        assertEquals("Card 2", rows.first().description)
    }
}
