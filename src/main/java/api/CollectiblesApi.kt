/*
 * Declares the backend HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each suspend method makes one request relative to the configured base URL,
 * then converts the response body into the declared return type. The v2 and v3 prefixes are part
 * of each relative path, so versioned and unversioned calls share one base URL. List endpoints
 * take their paging, sort and filter keys through a QueryMap that the caller builds, so the
 * interface fixes no key names for them. Methods without a return type only signal outcome: a
 * suspend Retrofit call throws HttpException on a non-2xx status.
 */
package api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import com.galvatia.checkoutmycollectibles.authentication.model.UserModel
import com.galvatia.checkoutmycollectibles.core.featureflag.model.RemoteFeatureModel
import com.galvatia.checkoutmycollectibles.core.model.OwnerItemDetail
import com.galvatia.checkoutmycollectibles.core.model.PatchRequest
import com.galvatia.checkoutmycollectibles.following.model.FollowNotificationRequest
import com.galvatia.checkoutmycollectibles.following.model.FollowResult
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryResult
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryResult
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryResult
import com.galvatia.checkoutmycollectibles.inventory.model.SavePriceRequest
import com.galvatia.checkoutmycollectibles.inventory.model.SavePriceResult
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit
import com.galvatia.checkoutmycollectibles.productdetail.model.FollowRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.FundsSummary
import com.galvatia.checkoutmycollectibles.promotions.model.PromotionResponse
import com.galvatia.checkoutmycollectibles.auction.model.AuctionListingDetail
import com.galvatia.checkoutmycollectibles.reportaproblem.model.IssueOption
import com.galvatia.checkoutmycollectibles.reportaproblem.model.ProblemSubmitRequest
import com.galvatia.checkoutmycollectibles.savedsearches.model.SaveSearchRequest
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearchResult
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteResult
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload
import com.galvatia.checkoutmycollectibles.search.model.SearchResult
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchListResult

/**
 * Every member is a suspend function, so callers must invoke them from a coroutine and handle the
 * exceptions Retrofit raises for failed or non-2xx calls.
 */
interface CollectiblesApi {

    /**
     * Returns the server's feature list, with each entry converted into a RemoteFeatureModel.
     */
    @GET("User/Features")
    suspend fun getFeatures(): List<RemoteFeatureModel>

    /**
     * The body is returned as a single String rather than as a parsed model.
     */
    @GET("User/Agreement")
    suspend fun getAgreement(): String

    /**
     * The PUT sends no body; completing without an exception means the server accepted the
     * request.
     */
    @PUT("User/Agreement")
    suspend fun acceptAgreement()

    /**
     * Returns nothing, so the outcome is only whether the call returns or throws.
     */
    @GET("User/Authenticated")
    suspend fun checkAuthenticated()

    /**
     * One page of the catalog; the keys are SearchParameters.toMap's (term, filters, sort, rows,
     * price and print-run bounds).
     */
    @GET("v2/Search")
    suspend fun search(@QueryMap params: Map<String, String>): SearchResult

    /**
     * Type-ahead: the catalog names that contain the term.
     */
    @GET("v2/Search/AutoComplete")
    suspend fun getAutoComplete(@Query("search") search: String): AutoCompleteResult

    /**
     * Takes no parameters; the server selects the carousel contents.
     */
    @GET("v2/User/SavedSearches/Carousel")
    suspend fun getSavedSearchCarousel(): SearchPayload

    /**
     * The id goes into the path, and encoded = true passes the map values through without
     * URL-encoding them again, so callers must supply values that are already encoded.
     */
    @GET("v2/User/SavedSearches/Search/{id}")
    suspend fun getSavedSearchPayload(
        @Path("id") id: Int,
        @QueryMap(encoded = true) params: Map<String, String>
    ): SearchPayload

    /**
     * Paging and filter keys come entirely from the caller's map.
     */
    @GET("v2/User/SavedSearches")
    suspend fun getSavedSearches(@QueryMap params: Map<String, String>): SavedSearchResult

    @GET("v2/User/SavedSearches/Counts")
    suspend fun getSavedSearchCounts(@Query("id") ids: List<Int>): List<SavedSearch>

    /**
     * The request is serialized as the JSON body, and the response body is ignored.
     */
    @POST("v2/User/SavedSearches")
    suspend fun createSavedSearch(@Body saveSearchRequest: SaveSearchRequest)

    /**
     * The body is a list of PatchRequest operations that the server applies to the saved search in
     * the path.
     */
    @PATCH("v2/User/SavedSearches/{id}")
    suspend fun updateSavedSearch(
        @Path("id") id: Int?,
        @Body payload: List<PatchRequest>
    )

    /**
     * Deletes by id, with no response body read.
     */
    @DELETE("v2/User/SavedSearches/{id}")
    suspend fun deleteSavedSearch(@Path("id") id: Int)


    /**
     * Sends a FollowRequest to create the follow; the caller gets back no id.
     */
    @POST("User/Follows")
    suspend fun createFollow(@Body postModel: FollowRequest)

    /**
     * Replaces the follow's notification settings with the given request body.
     */
    @PUT("User/Follows/{id}")
    suspend fun updateFollow(
        @Path("id") id: Int,
        @Body payload: FollowNotificationRequest
    )

    /**
     * The follow id goes in the path, not the query.
     */
    @DELETE("User/Follows/{id}")
    suspend fun unfollow(@Path("id") id: Int)

    /**
     * A null fundsNeeded makes Retrofit omit the query parameter entirely instead of sending an
     * empty value.
     */
    @GET("User/HasSufficientAvailableCredit")
    suspend fun checkSufficientCredit(@Query("fundsNeeded") fundsNeeded: Double?): AvailableCredit


    /**
     * Purchase and sales history use separate paths but the same caller-built QueryMap pattern.
     */
    @GET("v2/User/Transaction/Purchase")
    suspend fun getPurchaseHistory(@QueryMap params: Map<String, String>): PurchaseHistoryResult

    @GET("v2/User/Transaction/Sales")
    suspend fun getSalesHistory(@QueryMap params: Map<String, String>): SalesHistoryResult

    @GET("User/FundsSummary")
    suspend fun getFundsSummary(): FundsSummary

    /**
     * Takes no arguments; the user is decided by the request's authentication, not by a parameter.
     */
    @GET("User")
    suspend fun getUser(): UserModel

    /**
     * Applies a list of PatchRequest operations to the current user.
     */
    @PATCH("User")
    suspend fun updateUser(@Body patchRequest: List<PatchRequest>)

    @GET("v2/User/Inventory")
    suspend fun getInventory(@QueryMap params: Map<String, String>): InventoryResult

    /**
     * Fetches one owned item as OwnerItemDetail, not as an inventory list entry.
     */
    @GET("v2/User/Inventory/{itemId}")
    suspend fun getInventoryItem(@Path("itemId") itemId: Int): OwnerItemDetail

    /**
     * The flag travels as the isForSale query parameter, so the PUT has no body.
     */
    @PUT("v2/User/Inventory/{itemId}/SetIsForSale")
    suspend fun setItemForSale(
        @Path("itemId") itemId: Int,
        @Query("isForSale") isForSale: Boolean
    )

    /**
     * The returned options are the ones a ProblemSubmitRequest can refer to.
     */
    @GET("Corrections/IssueOptions")
    suspend fun getIssueOptions(): List<IssueOption>

    @POST("Corrections/Report")
    suspend fun reportProblem(@Body postModel: ProblemSubmitRequest)

    /**
     * Unlike the other inventory calls, this one is on the v3 path and returns a SavePriceResult.
     */
    @POST("v3/User/Inventory/SavePrice")
    suspend fun savePrice(@Body saveRequest: SavePriceRequest): SavePriceResult


    //region Watch List
    @GET("User/Watchlist")
    suspend fun getWatchlist(@QueryMap params: Map<String, String>): WatchListResult

    /**
     * Adds the item in the path to the watchlist with a bodiless PUT; removeFromWatchlist deletes
     * it by the same id.
     */
    @PUT("User/Watchlist/{itemId}")
    suspend fun updateWatchlist(@Path("itemId") itemId: Int)

    @DELETE("User/Watchlist/{itemId}")
    suspend fun removeFromWatchlist(@Path("itemId") itemId: Int)
    //endregion

    @GET("User/Follows")
    suspend fun getFollows(@QueryMap params: Map<String, String>): FollowResult

    /**
     * One page of live promotions; the type of promotion goes in "category".
     */
    @GET("v2/Promotions")
    suspend fun getPromotions(@QueryMap params: Map<String, String>): PromotionResponse

    /**
     * The eBay listing of an auction promotion.
     */
    @GET("v2/Promotions/{promotionId}/Auction")
    suspend fun getAuctionListingDetail(@Path("promotionId") promotionId: Int): AuctionListingDetail
}
