package app.network2

import api.CollectiblesApi
import app.api.inventory.InventoryApi

/**
 * The REST services that the API calls reach through their adapter's delegate.
 */
class ServiceHolder(
    val collectiblesApi: CollectiblesApi,
    val inventoryApi: InventoryApi,
)
