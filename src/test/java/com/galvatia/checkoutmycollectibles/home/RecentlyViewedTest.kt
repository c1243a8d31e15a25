/*
 * Saves product-detail views the way product detail does, in the order 1, 2, 3, 4, 5, 2, with a
 * pause between saves. A Room flow then runs a query for the newest three rows by createdAt,
 * mapped through ProductQueryCallable. The first emission is [2, 5, 4], because saving 2 again
 * moved it ahead of 5. onEach reacts to that list by saving 3, and the table change emits [3, 2,
 * 5]. take(2) ends the collection.
 */
package com.galvatia.checkoutmycollectibles.home

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.ProductQueryCallable
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import productdetail.store.ProductDetailLoader

@RunWith(RobolectricTestRunner::class)
class RecentlyViewedTest {
    /** Views products as product detail records them, then observes the home's query of the newest three. */
    @Test
    fun newestViewsComeFirstAndAViewAgainMovesToTheFront() = runBlocking(Dispatchers.IO) {
        val database = TestServer.app().component.databaseProvider.get() as ComcDatabase
        val dao = database.productDetailDao()
        // Newest first after these saves: 2, 5, 4, 3, 1. Product 2 has one row, so the top three
        // are 2, 5, 4.
        for (productId in listOf(1, 2, 3, 4, 5, 2)) {
            ProductDetailLoader.saveProductDetail(dao, ProductDetail.mock().copy(productId = productId, description = "Card $productId"))
            // The pause keeps each save's createdAt distinct, so ORDER BY createdAt gives a fixed
            // order.
            Thread.sleep(5)
        }
        // The query has one bind argument, the LIMIT, and it is bound to 3 on the next line.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM product_detail ORDER BY createdAt DESC LIMIT ?", 1)
        query.bindLong(1, 3)
        // The home observes the table: a further view emits the list again.
        val lists = CoroutinesRoom.createFlow(dao.db, false, arrayOf("product_detail"), ProductQueryCallable(dao, 3, query))
            .map { @Suppress("UNCHECKED_CAST") (it as List<ProductEntity>) }
            .onEach { if (it.size == 3 && it.first().productId == 2) ProductDetailLoader.saveProductDetail(dao, ProductDetail.mock().copy(productId = 3)) }
            .take(2).toList()
        assertEquals(listOf(listOf(2, 5, 4), listOf(3, 2, 5)), lists.map { rows -> rows.map { it.productId } })
        // The first row holds the description written by product 2's second save.
        assertEquals("Card 2", lists[0].first().description)
    }
}
