/*
 * Exercises the stub server through the app's API with no UI: saved searches, promotions,
 * bearer-token checks, error mapping through safeRequest, and inventory filtering and patching.
 * The server is started as each test instance is built and shut down after each test. Every test
 * body runs inside runBlocking, so each suspend API call finishes before its assertion.
 */
package com.galvatia.checkoutmycollectibles.network

import android.os.Looper
import api.ApiCall
import app.auth.AuthInterceptor
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.PublicClientApplication
import java.util.Date
import com.galvatia.checkoutmycollectibles.TestServer
import app.network2.safeRequest
import com.galvatia.checkoutmycollectibles.core.model.PatchRequest
import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionSort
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class StubServerTest {
    /**
     * Runs at construction, and JUnit builds a new instance for each test; start() has to come
     * before api() hands out the client.
     */
    private val api = TestServer.start().let { TestServer.api() }

    @After
    fun stop() = StubServer.shutdown()

    @Test
    fun savedSearchIsListedCountedAndDeleted() = runBlocking {
        // The Hockey filter under SportPath comes back on the created search as its sportPath.
        val params = SearchParameters(searchTerm = "rookie", filters = mapOf("SportPath" to listOf("Hockey")))
        api.createSavedSearch(SaveSearchRequest.fromSearchParameters("Hockey rookies", params, true))
        val created = api.getSavedSearches(emptyMap()).savedSearches.single { it.title == "Hockey rookies" }
        assertEquals("Hockey", created.sportPath)
        // A search that was just created has 0 new results.
        assertEquals(listOf(0), api.getSavedSearchCounts(listOf(created.id)).map { it.newResultCount })
        // Seeded search 57 was last run before two football rookie listings came in.
        assertEquals(listOf(1), api.getSavedSearchCounts(listOf(57)).map { it.newResultCount })
        // After the delete, the search is no longer in the list.
        api.deleteSavedSearch(created.id)
        assertTrue(api.getSavedSearches(emptyMap()).savedSearches.none { it.id == created.id })
    }

    @Test
    fun promotionsAreFilteredByCategoryAndSorted() = runBlocking {
        // Only promotion 302 is in the Port_Sale category.
        assertEquals(listOf(302), api.getPromotions(mapOf("category" to "Port_Sale")).results.map { it.promotionId })
        // With a page size of 2, totalRowCount still counts all 4 matches, while results holds
        // only the first two in suggested-price order: 303, then 302.
        val bySuggestedPrice = api.getPromotions(mapOf("sort" to PromotionSort.AverageSrp.urlParam, "pageSize" to "2"))
        assertEquals(4, bySuggestedPrice.totalRowCount)
        assertEquals(listOf(303, 302), bySuggestedPrice.results.map { it.promotionId })
    }

    @Test
    fun signedInRequestsCarryTheBearerToken() = runBlocking {
        // User/Authenticated answers 401 to a request without a Bearer token (403 before the agreement is accepted).
        val auth = TestServer.app().component.schedulerProvider.get() as AuthInterceptor
        // A fake account whose claims carry an oid equal to its id and an expiry one hour ahead,
        // so the token counts as current.
        val account = object : IAccount {
            override val id = "1"
            override val username = "collector"
            override val claims = mapOf<String, Any?>("oid" to id, "exp" to Date(System.currentTimeMillis() + 3_600_000))
        }
        (auth.applicationHolder.d() as PublicClientApplication).accounts.add(account)
        // Hands the token to the interceptor as a successful sign-in would.
        auth.onTokenObtained(object : IAuthenticationResult {
            override val accessToken = "token-1"
            override val account = account
        })
        // The reloaded accounts are posted to the main thread: with them the token is valid.
        shadowOf(Looper.getMainLooper()).idle()
        // The agreement is accepted first so that checkAuthenticated does not meet the 403; the
        // test asserts nothing else, so it passes only if neither call fails.
        api.acceptAgreement()
        api.checkAuthenticated()
    }

    @Test
    fun errorStatusReachesCallerAsErrorResponse() = runBlocking {
        val call = object : ApiCall<Unit?>() {
            // Wraps the delete so that safeRequest can run it; the request is cast to the
            // saved-search id.
            override suspend fun call(request: Any?) = api.deleteSavedSearch(request as Int)
        }
        // No saved search has id 999, so the stub answers 404; collecting the flow gives Loading
        // first and then an Error that carries the code.
        val responses = flow<Response<Unit?>> { safeRequest(call, 999) }.toList()
        assertTrue(responses[0] is Response.Loading)
        val error = responses[1] as Response.Error
        assertEquals(404, error.code)
    }

    @Test
    fun inventoryIsFilteredPagedAndPatchedUserKept() = runBlocking {
        // With maximumRows 1, the total still counts both for-sale items, while results holds only
        // one of them.
        val forSale = api.getInventory(InventoryRequest(priceSetting = InventoryRequest.PriceSetting.ForSale, maximumRows = 1).toMap())
        assertEquals(2, forSale.totalRowCount)
        assertEquals(listOf(103758300), forSale.results.map { it.itemId }) // newest acquisition first
        // Taking that item off sale leaves one for-sale item in the total.
        api.setItemForSale(103758300, false)
        assertEquals(1, api.getInventory(InventoryRequest(priceSetting = InventoryRequest.PriceSetting.ForSale).toMap()).totalRowCount)

        // A replace operation in JSON Patch form on the offers notification setting; the user read
        // back afterwards shows it as false.
        api.updateUser(listOf(PatchRequest(value = false, path = "/notificationSettings/offers", op = "replace")))
        assertEquals(false, api.getUser().notificationSettings.offers)
    }
}
