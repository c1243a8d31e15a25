package com.galvatia.checkoutmycollectibles.network

import api.ApiCall
import app.network2.safeRequest
import com.galvatia.checkoutmycollectibles.core.model.PatchRequest
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest
import com.galvatia.checkoutmycollectibles.savedsearches.model.SaveSearchRequest
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.StubServer

class StubServerTest {
    private val api = TestApi.collectibles()

    @After
    fun stop() = StubServer.shutdown()

    @Test
    fun savedSearchIsListedCountedAndDeleted() = runBlocking {
        val params = SearchParameters(searchTerm = "rookie", filters = mapOf("SportPath" to listOf("Hockey")))
        api.createSavedSearch(SaveSearchRequest.fromSearchParameters("Hockey rookies", params, true))
        val created = api.getSavedSearches(emptyMap()).savedSearches.single { it.title == "Hockey rookies" }
        assertEquals("Hockey", created.sportPath)
        assertEquals(listOf(0), api.getSavedSearchCounts(listOf(created.id)).map { it.newResultCount })
        // Seeded search 57 was last run before two football rookie listings came in.
        assertEquals(listOf(1), api.getSavedSearchCounts(listOf(57)).map { it.newResultCount })
        api.deleteSavedSearch(created.id)
        assertTrue(api.getSavedSearches(emptyMap()).savedSearches.none { it.id == created.id })
    }

    @Test
    fun errorStatusReachesCallerAsErrorResponse() = runBlocking {
        val call = object : ApiCall<Unit?>() {
            override suspend fun call(request: Any?) = api.deleteSavedSearch(request as Int)
        }
        val responses = flow<Response<Unit?>> { safeRequest(call, 999) }.toList()
        assertTrue(responses[0] is Response.Loading)
        val error = responses[1] as Response.Error
        assertEquals(404, error.code)
    }

    @Test
    fun inventoryIsFilteredPagedAndPatchedUserKept() = runBlocking {
        val forSale = api.getInventory(InventoryRequest(priceSetting = InventoryRequest.PriceSetting.ForSale, maximumRows = 1).toMap())
        assertEquals(2, forSale.totalRowCount)
        assertEquals(listOf(103758300), forSale.results.map { it.itemId }) // newest acquisition first
        api.setItemForSale(103758300, false)
        assertEquals(1, api.getInventory(InventoryRequest(priceSetting = InventoryRequest.PriceSetting.ForSale).toMap()).totalRowCount)

        api.updateUser(listOf(PatchRequest(value = false, path = "/notificationSettings/offers", op = "replace")))
        assertEquals(false, api.getUser().notificationSettings.offers)
    }
}
