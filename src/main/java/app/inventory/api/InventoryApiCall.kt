/*
 * Performs one inventory network call, chosen by the fixed kind, and casts the untyped param to
 * the request type that kind expects. Each invoke reads the adapter's delegate as a ServiceHolder.
 * Kinds 0, 1, 2, 5, 6 and 7 go to its InventoryApi, while kinds 3, 4 and every other value go to
 * its CollectiblesApi. If a param has the wrong type for the configured kind, the cast throws
 * ClassCastException before any request is sent.
 */
package app.inventory.api

import api.CollectiblesApi
import app.adapter.DelegatingAdapter
import app.api.inventory.InventoryApi
import app.network2.ServiceHolder
import app.usecase.ApiCall
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionSubmitRequest
import com.galvatia.checkoutmycollectibles.inventory.model.GradingOptionRequest
import com.galvatia.checkoutmycollectibles.inventory.model.GradingSubmitRequest
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest
import com.galvatia.checkoutmycollectibles.inventory.model.ReprocessingSubmitRequest
import com.galvatia.checkoutmycollectibles.inventory.model.SavePriceRequest
import com.galvatia.checkoutmycollectibles.inventory.model.SetForSaleRequest

/**
 * kind is set once, so an instance always issues the same request, and callers must pass that
 * request's type to invoke.
 */
class InventoryApiCall(
    val api: DelegatingAdapter,
    val kind: Int
) : ApiCall<Any, Any?>() {

    override suspend fun invoke(param: Any): Any? {
        // The delegate is fetched and cast on every call, not stored, and a delegate that is not a
        // ServiceHolder throws here.
        val holder = api.delegate as ServiceHolder
        return when (kind) {
            0 -> {
                // Grading options take both the item id and the declared value from one request
                // object.
                val req = param as GradingOptionRequest
                (holder.inventoryApi as InventoryApi).getGradingOptions(
                    req.itemId,
                    req.declaredValue,
                )
            }
            // Kinds 1 and 2 accept any Number and truncate it with toInt, so 5L and 5.9 both
            // become item id 5.
            1 -> {
                (holder.inventoryApi as InventoryApi).getByItemId((param as Number).toInt())
            }
            2 -> {
                (holder.inventoryApi as InventoryApi).lookupByItemId((param as Number).toInt())
            }
            3 -> {
                // The request is flattened with toMap before getInventory receives it.
                val req = param as InventoryRequest
                (holder.collectiblesApi as CollectiblesApi).getInventory(req.toMap())
            }
            4 -> {
                (holder.collectiblesApi as CollectiblesApi).savePrice(param as SavePriceRequest)
            }
            5 -> {
                // Kinds 5 to 7 pass the item id separately as well as inside the full request
                // body.
                val req = param as GradingSubmitRequest
                (holder.inventoryApi as InventoryApi).submitGrading(
                    req.itemId,
                    req,
                )
            }
            6 -> {
                val req = param as AuctionSubmitRequest
                (holder.inventoryApi as InventoryApi).submitAuction(
                    req.itemId,
                    req,
                )
            }
            7 -> {
                val req = param as ReprocessingSubmitRequest
                (holder.inventoryApi as InventoryApi).submitReprocessing(
                    req.itemId,
                    req,
                )
            }
            else -> {
                // Any kind outside 0 to 7, negatives included, ends here, and invoke then returns
                // Unit instead of a response.
                setForSale(param as SetForSaleRequest)
            }
        }
    }

    /**
     * Only itemId and isForSale reach setItemForSale; other fields of the request are not sent.
     */
    suspend fun setForSale(request: SetForSaleRequest) {
        val holder = api.delegate as ServiceHolder
        (holder.collectiblesApi as CollectiblesApi).setItemForSale(
            request.itemId,
            request.isForSale,
        )
    }
}
