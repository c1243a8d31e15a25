package offers

import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRixResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferConversationResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItemResult
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit service of the offer endpoints, relative to the API base URL. The query maps are the
 * requests' toQueryMap().
 */
interface OffersApi {

    @GET("v2/User/Offers/{transactionId}")
    suspend fun getOffer(@Path("transactionId") transactionId: Int): IxmeRix

    @GET("v2/User/Offers/{transactionId}/Items")
    suspend fun getOfferItems(
        @Path("transactionId") transactionId: Int,
        @QueryMap params: Map<String, String>
    ): OfferItemResult

    @GET("v2/User/Offers/Conversation")
    suspend fun getConversation(@QueryMap params: Map<String, String>): OfferConversationResult

    /**
     * Offers history: pageSize, pageToken and isActive (open offers, or the closed ones).
     */
    @GET("v2/User/Offers")
    suspend fun getHistory(@QueryMap params: Map<String, String>): IxmeRixResult

    /**
     * One offer over several listings at one amount.
     */
    @POST("v2/User/Offers")
    suspend fun makeOffer(@Body request: OfferRequest): OfferResult
}
