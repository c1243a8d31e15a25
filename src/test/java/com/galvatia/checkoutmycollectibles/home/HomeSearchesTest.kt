/*
 * Covers two sources for the home screen's searches. The recent-search carousel is read through
 * AppDatabase over the Room database taken from the app graph. Two recent searches are inserted
 * through the DAO's insert adapter, and the newest one must come back with its search term and
 * year filter. Saved searches come from SearchPayloadRepository over the test server's API, which
 * must emit Loading and then a Success whose payloads each have a savedSearchId and parameters.
 */
package com.galvatia.checkoutmycollectibles.home

import app.database.AppDatabase
import app.search.SearchPayloadRepository
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import k2.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeSearchesTest {
    /**
     * Runs after both tests, including the first, which never starts the server.
     */
    @After
    fun stop() = StubServer.shutdown()

    /** The recent-search carousel is the newest search run on this device, with its filters. */
    @Test
    fun recentSearchCarouselHoldsTheNewestSearch() = runBlocking(Dispatchers.IO) {
        // Dispatchers.IO keeps the Room queries off the test's main thread.
        val database = TestServer.app().component.databaseProvider.get() as ComcDatabase
        val carousel = AppDatabase(database)
        // An empty table gives null, not an empty payload.
        assertNull(carousel.search("").first())
        @Suppress("UNCHECKED_CAST")
        val insert = database.recentSearchDao().insertAdapter as j_2<Any>
        insert.insert(SearchParameters(searchTerm = "jordan").toRecentSearch())
        // The pause separates the two inserts in time, so "newest" follows their insert order.
        Thread.sleep(5)
        insert.insert(SearchParameters(searchTerm = "griffey", filters = mapOf("YearPath" to listOf("1989"))).toRecentSearch())
        // The filter map's "YearPath" entry comes back as parameters.yearPath, and searchTerm
        // comes back as parameters.search.
        val parameters = carousel.search("").first()!!.parameters!!
        assertEquals("griffey", parameters.search)
        assertEquals("1989", parameters.yearPath)
    }

    /** The home's saved searches come from GET v2/User/SavedSearches, one payload each. */
    @Test
    fun savedSearchesAreListedAsPayloads() = runBlocking {
        // The API client needs the server running before the repository calls it.
        TestServer.start()
        // toList gathers the flow's emissions until the flow completes.
        val responses = SearchPayloadRepository(TestServer.api()).search("").toList()
        assertTrue(responses[0] is Response.Loading)
        val payloads = (responses[1] as Response.Success).data!!
        assertTrue(payloads.isNotEmpty())
        assertTrue(payloads.all { it.savedSearchId != null && it.parameters != null })
    }
}
