// Stand-in for the app's REST server: its routes, as api.CollectiblesApi, app.api.inventory.InventoryApi and
// offers.OffersApi declare them, each handed to the in-memory store.
package server

import com.galvatia.checkoutmycollectibles.core.model.PatchRequest
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.LocalDate
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Answers each request from the store: a result object goes out as JSON, a String as plain text,
 * Unit as an empty 200. A rule the store refuses comes back as its HTTP status.
 */
class Routes(private val store: Store, private val moshi: Moshi) : Dispatcher() {

    private class Route(val method: String, path: String, val handle: (Call) -> Any?) {
        val pattern = Regex(path.replace(Regex("\\{\\w+\\}"), "(-?\\\\d+)"))
    }

    /** One request as a route sees it: the number in its path, its query and its JSON body. */
    inner class Call(private val request: RecordedRequest, private val match: MatchResult) {
        val id: Int get() = match.groupValues[1].toInt()
        val query: Map<String, String> = request.requestUrl!!.let { url ->
            url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
        }

        fun queryAll(name: String): List<String> = request.requestUrl!!.queryParameterValues(name).filterNotNull()

        fun header(name: String): String? = request.getHeader(name)

        inline fun <reified T> body(): T = parse(T::class.java)

        fun patches(): List<PatchRequest> = parse(Types.newParameterizedType(List::class.java, PatchRequest::class.java))

        fun <T> parse(type: java.lang.reflect.Type): T =
            moshi.adapter<T>(type).fromJson(request.body.readUtf8()) ?: throw HttpError(400, "Empty body")
    }

    private val routes = listOf(
        Route("GET", "User/Features") { store.features },
        Route("GET", "User/Agreement") { store.agreement },
        Route("PUT", "User/Agreement") { store.acceptAgreement() },
        Route("GET", "User/Authenticated") { store.checkAuthenticated(it.header("Authorization")) },
        Route("GET", "User") { store.user },
        Route("PATCH", "User") { store.patchUser(it.patches()) },
        Route("GET", "User/FundsSummary") { store.funds },
        Route("GET", "User/HasSufficientAvailableCredit") { store.credit(it.query["fundsNeeded"]) },

        Route("GET", "v2/Search") { store.catalogSearch(it.query) },
        Route("GET", "v2/Search/AutoComplete") { store.autoComplete(it.query["search"] ?: "") },

        Route("GET", "v2/User/SavedSearches/Carousel") { store.carousel() },
        Route("GET", "v2/User/SavedSearches/Search/{id}") { store.runSavedSearch(it.id, it.query) },
        Route("GET", "v2/User/SavedSearches/Counts") { store.savedSearchCounts(it.queryAll("id").map(String::toInt)) },
        Route("GET", "v2/User/SavedSearches") { store.savedSearches(it.query["maxRows"]?.toInt()) },
        Route("POST", "v2/User/SavedSearches") { store.createSavedSearch(it.body()) },
        Route("PATCH", "v2/User/SavedSearches/{id}") { store.patchSavedSearch(it.id, it.patches()) },
        Route("DELETE", "v2/User/SavedSearches/{id}") { store.deleteSavedSearch(it.id) },

        Route("GET", "User/Follows") { store.follows(it.query) },
        Route("GET", "v2/Promotions") { store.promotions(it.query) },
        Route("GET", "v2/Promotions/{id}/Auction") { store.auctionListing(it.id) },
        Route("POST", "User/Follows") { store.follow(it.body()) },
        Route("PUT", "User/Follows/{id}") { store.setFollowNotifications(it.id, it.body()) },
        Route("DELETE", "User/Follows/{id}") { store.unfollow(it.id) },

        Route("GET", "User/Watchlist") { store.watchList(it.query) },
        Route("PUT", "User/Watchlist/{id}") { store.watch(it.id) },
        Route("DELETE", "User/Watchlist/{id}") { store.unwatch(it.id) },

        Route("GET", "v2/User/Transaction/Purchase") { store.purchases(it.query) },
        Route("GET", "v2/User/Transaction/Sales") { store.sales(it.query) },
        Route("POST", "v2/User/Transaction/Purchase") { store.purchase(it.body()) },

        Route("GET", "v2/User/Inventory") { store.inventory(it.query) },
        Route("GET", "v2/User/Inventory/{id}") { store.ownerItemDetail(it.id) },
        Route("PUT", "v2/User/Inventory/{id}/SetIsForSale") { store.setForSale(it.id, it.query["isForSale"].toBoolean()) },
        Route("POST", "v3/User/Inventory/SavePrice") { store.savePrice(it.body()) },
        Route("PUT", "v2/User/Inventory/{id}/SetPurchasePrice") { store.setPurchasePrice(it.id, it.query.getValue("purchasePrice").toDouble()) },
        Route("PUT", "v2/User/Inventory/{id}/SetAcquisitionDate") { store.setAcquisitionDate(it.id, LocalDate.parse(it.query["acquisitionDate"])) },
        Route("GET", "v2/User/Inventory/{id}/SimilarData") { store.similarData(it.id) },
        Route("GET", "InventoryManagement/{id}") { store.owned(it.id) },
        Route("GET", "InventoryManagement/{id}/Grading/Options") {
            store.gradingOptions(it.id, it.query["declaredValue"]?.toDouble() ?: 0.0)
        },
        Route("POST", "InventoryManagement/{id}/Grading/Submit") { store.submitGrading(it.id, it.body()) },
        Route("GET", "InventoryManagement/{id}/Auctions/Options") { store.auctionOptions(it.id) },
        Route("POST", "InventoryManagement/{id}/Auctions/Submit") { store.submitAuction(it.id, it.body()) },
        Route("GET", "InventoryManagement/{id}/Reprocessing/Options") { store.reprocessingOptions(it.id) },
        Route("POST", "InventoryManagement/{id}/Reprocessing/Submit") { store.submitReprocessing(it.id, it.body()) },

        Route("GET", "v2/User/Offers") { store.offerHistory(it.query) },
        Route("POST", "v2/User/Offers") { store.makeOffer(it.body()) },
        Route("PUT", "v2/User/Offers/{id}") { store.updateOffer(it.id, it.body()) },
        Route("GET", "v2/User/Offers/Conversation") { store.offerConversation(it.query) },
        Route("GET", "v2/User/Offers/{id}") { store.offer(it.id) },
        Route("GET", "v2/User/Offers/{id}/Items") { store.offerItems(it.id, it.query) },
        Route("POST", "v2/User/Offers/{id}/Accept") { store.acceptOffer(it.id) },
        Route("POST", "v2/User/Offers/{id}/Reject") { store.rejectOffer(it.id) },
        Route("POST", "v2/User/Offers/{id}/Cancel") { store.cancelOffer(it.id) },
        Route("POST", "v2/User/Offers/Counter") { store.counterOffer(it.body()) },

        Route("GET", "v2/Product/Detail") { store.productDetail(it.query) },
        Route("GET", "v2/Product/ListingDetail") { store.listingDetail(it.query) },
        Route("GET", "v2/Product/{productId}/RecentSales") { store.recentSales(it.id, it.query) },
        Route("POST", "v2/Item/Strikes") { store.strikes(it.body()) },

        Route("GET", "Corrections/IssueOptions") { store.issueOptions() },
        Route("POST", "Corrections/Report") { store.report(it.body()) },
    )

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath?.removePrefix(StubServer.BASE_PATH)
            ?: return MockResponse().setResponseCode(400)
        val (route, match) = routes.firstNotNullOfOrNull { route ->
            route.pattern.matchEntire(path)?.takeIf { route.method == request.method }?.let { route to it }
        } ?: return MockResponse().setResponseCode(404).setBody("No route $path")
        return try {
            reply(synchronized(store) { route.handle(Call(request, match)) })
        } catch (e: HttpError) {
            MockResponse().setResponseCode(e.code).setBody(e.message ?: "")
        } catch (e: Exception) {
            if (e !is JsonDataException && e !is JsonEncodingException && e !is IllegalArgumentException) throw e
            MockResponse().setResponseCode(400).setBody(e.message ?: "Bad request")
        }
    }

    private fun reply(result: Any?): MockResponse = when (result) {
        Unit, null -> MockResponse()
        is String -> MockResponse().setHeader("Content-Type", "text/plain").setBody(result)
        else -> MockResponse().setHeader("Content-Type", "application/json")
            .setBody(moshi.adapter(Any::class.java).toJson(result))
    }
}
