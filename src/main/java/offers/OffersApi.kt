package offers

import com.galvatia.checkoutmycollectibles.ixmerix.model.AcceptOfferResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.CancelOfferResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.CounterOfferRequest
import com.galvatia.checkoutmycollectibles.ixmerix.model.CounterOfferResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRixResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferConversationResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItemResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.RejectOfferResult
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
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

    /** Saves changes to the user's own open offer: its amount and the items it keeps. */
    @PUT("v2/User/Offers/{transactionId}")
    suspend fun updateOffer(@Path("transactionId") transactionId: Int, @Body request: OfferRequest): OfferResult

    /** The offer detail's actions on one offer (OfferActions ACCEPT, REJECT, CANCEL) and its counter. */
    @POST("v2/User/Offers/{transactionId}/Accept")
    suspend fun acceptOffer(@Path("transactionId") transactionId: Int): AcceptOfferResult

    @POST("v2/User/Offers/{transactionId}/Reject")
    suspend fun rejectOffer(@Path("transactionId") transactionId: Int): RejectOfferResult

    @POST("v2/User/Offers/{transactionId}/Cancel")
    suspend fun cancelOffer(@Path("transactionId") transactionId: Int): CancelOfferResult

    @POST("v2/User/Offers/Counter")
    suspend fun counterOffer(@Body request: CounterOfferRequest): CounterOfferResult
}
