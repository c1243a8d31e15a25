package app.api.inventory

import com.galvatia.checkoutmycollectibles.inventory.model.AuctionOptionResult
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionSubmitRequest
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionSubmitResult
import com.galvatia.checkoutmycollectibles.inventory.model.GradingOptionsResult
import com.galvatia.checkoutmycollectibles.inventory.model.GradingSubmitRequest
import com.galvatia.checkoutmycollectibles.core.model.OwnerItemDetail
import com.galvatia.checkoutmycollectibles.inventory.model.GradingSubmitResult
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory
import com.galvatia.checkoutmycollectibles.inventory.model.ReprocessingSubmitRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every route is relative to the Retrofit base URL and scoped by itemId in the path.
 */
interface InventoryApi {
    /**
     * declaredValue goes in the query string, so the offered options can depend on it.
     */
    @GET("InventoryManagement/{itemId}/Grading/Options")
    suspend fun getGradingOptions(
        @Path("itemId") itemId: Int,
        @Query("declaredValue") declaredValue: Double
    ): GradingOptionsResult

    @POST("InventoryManagement/{itemId}/Grading/Submit")
    suspend fun submitGrading(
        @Path("itemId") itemId: Int,
        @Body request: GradingSubmitRequest
    ): GradingSubmitResult

    @GET("InventoryManagement/{itemId}/Auctions/Options")
    suspend fun getAuctionOptions(@Path("itemId") itemId: Int): AuctionOptionResult

    @POST("InventoryManagement/{itemId}/Auctions/Submit")
    suspend fun submitAuction(
        @Path("itemId") itemId: Int,
        @Body request: AuctionSubmitRequest
    ): AuctionSubmitResult

    /**
     * Reprocessing reuses the grading option and result types rather than having its own.
     */
    @GET("InventoryManagement/{itemId}/Reprocessing/Options")
    suspend fun getReprocessingOptions(@Path("itemId") itemId: Int): GradingOptionsResult

    @POST("InventoryManagement/{itemId}/Reprocessing/Submit")
    suspend fun submitReprocessing(
        @Path("itemId") itemId: Int,
        @Body request: ReprocessingSubmitRequest
    ): GradingSubmitResult

    /**
     * The owner's inventory row of one item.
     */
    @GET("InventoryManagement/{itemId}")
    suspend fun getByItemId(@Path("itemId") itemId: Int): Inventory

    /**
     * The same route as CollectiblesApi.getInventoryItem, reached from the inventory calls.
     */
    @GET("v2/User/Inventory/{itemId}")
    suspend fun lookupByItemId(@Path("itemId") itemId: Int): OwnerItemDetail
}
