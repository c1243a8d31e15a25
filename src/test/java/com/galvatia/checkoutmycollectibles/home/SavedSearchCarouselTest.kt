/*
 * Starts the test server, runs SavedSearchRepository.search and collects every emission. The flow
 * must emit Loading first, then a Success whose payload has at least one search hit.
 */
package com.galvatia.checkoutmycollectibles.home

import app.savedsearch.SavedSearchRepository
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.core.model.Response
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class SavedSearchCarouselTest {
    private val api = TestServer.start().let { TestServer.api() }

    @After
    fun stop() = StubServer.shutdown()

    /** The home's saved-search carousel comes from GET v2/User/SavedSearches/Carousel: Loading, then the listings. */
    @Test
    fun carouselHoldsTheListingsOfTheSavedSearches() = runBlocking {
        // toList returns only after the flow completes.
        val responses = SavedSearchRepository(api).search("").toList()
        assertTrue(responses[0] is Response.Loading)
        val payload = (responses[1] as Response.Success).data!!
        assertTrue(payload.searchResults.hits.isNotEmpty())
    }
}
