package app.auction

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionSubmitResult
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryResult
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// The collectors the product detail view model's pieces hand their responses to, which the tree lacks.

/** The answer of an auction submit (AuctionSubmitHandler). */
typealias AuctionSubmitResponse = AuctionSubmitResult

/** One row of the owner's inventory loaded again by its item (loadInventoryAction): it replaces that row. */
class LoadInventoryHandler(private val viewModel: ProductDetailViewModel) : FlowCollector<Response<Inventory>> {
    override suspend fun emit(value: Response<Inventory>) {
        val row = (value as? Response.Success)?.data ?: return
        viewModel.state.update {
            val items = it.inventoryState.inventoryItems.map { item -> if ((item as? Inventory)?.itemId == row.itemId) row else item }
            it.copy(inventoryState = it.inventoryState.copy(inventoryItems = items))
        }
    }
}

/** A page of the owner's inventory (SaveInventoryCoroutine) into inventoryState; append adds it to the rows shown. */
class SaveInventoryCollector(private val viewModel: ProductDetailViewModel, private val append: Boolean) :
    FlowCollector<Response<InventoryResult>> {
    private val request = viewModel.inventoryRequest

    override suspend fun emit(value: Response<InventoryResult>) {
        if (request != viewModel.inventoryRequest) return // a later request replaced this one
        viewModel.state.update {
            val inventory = it.inventoryState
            it.copy(inventoryState = when (value) {
                is Response.Loading -> inventory.copy(progress = RequestProgress.IN_PROGRESS)
                is Response.Error -> inventory.copy(progress = RequestProgress.ERROR, isRefreshing = false)
                is Response.Success -> inventory.copy(
                    progress = RequestProgress.COMPLETE,
                    inventoryItems = (if (append) inventory.inventoryItems else emptyList()) + value.data?.results.orEmpty(),
                    totalRecords = value.data?.totalRowCount ?: 0,
                    isRefreshing = false,
                )
            })
        }
    }
}

/** The user's saved searches (SavedSearchesCoroutine), which the detail's search is matched against. */
class SavedSearchesCollector(private val viewModel: ProductDetailViewModel) : FlowCollector<Response<SavedSearchResult>> {
    override suspend fun emit(value: Response<SavedSearchResult>) {
        viewModel.state.update {
            when (value) {
                is Response.Loading -> it.copy(progressSaveSearch = RequestProgress.IN_PROGRESS)
                is Response.Error -> it.copy(progressSaveSearch = RequestProgress.ERROR)
                is Response.Success -> it.copy(progressSaveSearch = RequestProgress.COMPLETE, savedSearches = value.data?.savedSearches)
            }
        }
    }
}

/**
 * The market data of the owner's item at position (`GET v2/User/Inventory/{itemId}/SimilarData`), as
 * OwnerDetailCollector launches it once the owner detail is in: kept on the item as similarData.
 */
class LoadSimilarItemsAction(
    private val viewModel: ProductDetailViewModel,
    private val product: InventoryProduct,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = runCatching { viewModel.services.inventoryApi.getSimilarData(product.itemId) }.getOrNull() ?: return
        viewModel.state.update { state ->
            val current = state.workflowState.selectedItem
            val same = current == null || current.itemId == product.itemId
            val updated = (if (same) current ?: product else product).copy(similarData = data)
            state.copy(
                items = state.items.toMutableList().apply { if (getOrNull(position)?.itemId == product.itemId) set(position, updated) },
                workflowState = if (same) state.workflowState.copy(selectedItem = updated) else state.workflowState,
            )
        }
    }
}
