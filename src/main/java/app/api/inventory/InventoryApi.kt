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
import com.galvatia.checkoutmycollectibles.itemdetail.model.SimilarDataResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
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

    /** The price the owner paid for the item, as the owner enters it (flag android-enter-acquired-date-and-price). */
    @PUT("v2/User/Inventory/{itemId}/SetPurchasePrice")
    suspend fun setPurchasePrice(@Path("itemId") itemId: Int, @Query("purchasePrice") purchasePrice: Double)

    /** The day the owner acquired the item (ISO date), as the owner enters it. */
    @PUT("v2/User/Inventory/{itemId}/SetAcquisitionDate")
    suspend fun setAcquisitionDate(@Path("itemId") itemId: Int, @Query("acquisitionDate") acquisitionDate: String)

    /** The market data of the item's product: its listings for sale, in all and by grade (flag android-market-data-item-detail). */
    @GET("v2/User/Inventory/{itemId}/SimilarData")
    suspend fun getSimilarData(@Path("itemId") itemId: Int): SimilarDataResult
}
