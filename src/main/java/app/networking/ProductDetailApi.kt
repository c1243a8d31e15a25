package app.networking

import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferDetailResult
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductRecentSaleResult
import com.galvatia.checkoutmycollectibles.productdetail.model.PurchaseRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.PurchaseResult
import com.galvatia.checkoutmycollectibles.productdetail.model.StrikeByIdsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service of the product and item detail endpoints, relative to the API base URL.
 */
interface ProductDetailApi {

    /**
     * A product in one grade with its listings (productId and gradeId), or the product of one item
     * with that item alone (itemId); owner keeps the listings of that owner.
     */
    @GET("v2/Product/Detail")
    suspend fun getProductDetail(
        @Query("gradeId") gradeId: Int?,
        @Query("productId") productId: Int?,
        @Query("itemId") itemId: Int?,
        @Query("owner") owner: String?,
    ): ProductDetail

    /** Owner stats, parallels, grades and the user's own copies: the query is ListingDetailParameters.toMap(). */
    @GET("v2/Product/ListingDetail")
    suspend fun getListingDetail(@QueryMap params: Map<String, String>): ListingDetail

    @GET("v2/Product/{productId}/RecentSales")
    suspend fun getRecentSales(
        @Path("productId") productId: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
    ): ProductRecentSaleResult

    /** The strikes of each listed item. */
    @POST("v2/Item/Strikes")
    suspend fun getStrikes(@Body request: StrikeByIdsRequest): OfferDetailResult

    /** Buy now: one item at the price quoted to the user, paid from the store credit. */
    @POST("v2/User/Transaction/Purchase")
    suspend fun purchase(@Body request: PurchaseRequest): PurchaseResult
}
