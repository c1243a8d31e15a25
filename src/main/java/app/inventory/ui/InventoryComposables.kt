package app.inventory.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.action.InventorySortChanged
import app.action.PriceSettingChanged
import app.action.SearchQueryChanged
import app.compose.items.ScreenHandler
import app.inventory.state.InventoryState
import app.search.ui.labelResource
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import inventory.InventoryViewModel
import kotlinx.coroutines.launch

/** The inventory screen, whose body the tree lacks, in its plainest form over InventoryViewModel. */
object InventoryComposables {

    /**
     * The search bar (flag `android-inventory-search-bar`), the sort and price-setting chips with the
     * count row (ScreenHandler case 3, which opens the sheet of choices), the rows, paging and pull to
     * refresh. A tap on a row opens it as the owner's item (G8).
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun InventoryScreen(viewModel: InventoryViewModel) {
        val state by viewModel.state.collectAsState()
        val workflow by viewModel.workflow.collectAsState()
        val owned = workflow.selectedItem
        if (owned != null) {
            BackHandler { viewModel.closeItem() }
            OwnerItemDetail(viewModel, owned)
            return
        }
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val sheet = remember(sheetState) { S.Y0_2(sheetState) }
        val scope = rememberCoroutineScope()
        val selection = remember { mutableStateOf<Any?>(null) }
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                RefinementChoices(state, selection.value) { event ->
                    viewModel.onEvent(event)
                    scope.launch { sheetState.hide() }
                }
            },
        ) {
            val refresh = rememberPullRefreshState(state.isRefreshing, { viewModel.refresh() })
            Column(Modifier.fillMaxSize()) {
                if (state.showInventorySearchBar) SearchBar(viewModel)
                Box(Modifier.pullRefresh(refresh)) {
                    LazyColumn(Modifier.fillMaxSize()) {
                        ScreenHandler(state, selection, scope, sheet, 3).invoke(G.i_2(this))
                        items(state.inventoryItems.filterIsInstance<Inventory>(), key = { it.itemId }) { item ->
                            InventoryRow(item) { viewModel.open(item) }
                        }
                        item { ListEnd(state, viewModel) }
                    }
                    PullRefreshIndicator(state.isRefreshing, refresh, Modifier.align(Alignment.TopCenter))
                }
            }
        }
    }

    /**
     * The owner's item: its description, price and for-sale flag, its owner detail, and its owner actions: a new
     * asking price (a refused one shows why, with the way back to the item) and remove from sale.
     */
    @Composable
    private fun OwnerItemDetail(viewModel: InventoryViewModel, item: InventoryProduct) {
        val error by viewModel.priceError.collectAsState()
        val price = remember(item.itemId) { mutableStateOf("") }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp)) {
            Text(item.product?.description ?: "#${item.itemId}", style = MaterialTheme.typography.h6)
            Text(
                if (item.isForSale) stringResource(R.string.inventory_asking_price, item.price)
                else stringResource(R.string.inventory_not_for_sale),
            )
            item.ownerItemDetail?.let { OwnerItemDetailSection(it) {} }
            val refused = error
            if (refused != null) {
                Text(stringResource(refused.errorTitleResource), color = MaterialTheme.colors.error, style = MaterialTheme.typography.subtitle1)
                Text(refused.message ?: stringResource(refused.errorMessageResource))
                Button({ viewModel.dismissError() }) { Text(stringResource(R.string.inventory_back)) }
            } else {
                OutlinedTextField(
                    value = price.value,
                    onValueChange = { price.value = it },
                    label = { Text(stringResource(R.string.inventory_new_price)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                Button({ viewModel.savePrice(price.value) }) { Text(stringResource(R.string.inventory_save_price)) }
                if (item.isForSale) {
                    Button({ viewModel.removeFromSale() }) { Text(stringResource(R.string.inventory_remove_from_sale)) }
                }
            }
            ServiceChoices(viewModel, item)
            Button({ viewModel.closeItem() }) { Text(stringResource(R.string.inventory_close)) }
        }
    }

    /** Send to auction (its services with their fees) and send to grading (declared value, providers' services). */
    @Composable
    private fun ServiceChoices(viewModel: InventoryViewModel, item: InventoryProduct) {
        val auctions by viewModel.auctionServices.collectAsState()
        val workflow by viewModel.workflow.collectAsState()
        val submission by viewModel.submission.collectAsState()
        val declared = remember(item.itemId) { mutableStateOf("") }
        submission?.let { Text(it, style = MaterialTheme.typography.subtitle1) }
        Button({ viewModel.loadAuctionOptions() }) { Text(stringResource(R.string.inventory_send_to_auction)) }
        auctions.forEach { service ->
            Text("${service.offeringName} ($${service.totalFee ?: 0.0})", Modifier.clickable { viewModel.submitAuction(service) }.padding(8.dp))
        }
        OutlinedTextField(
            value = declared.value,
            onValueChange = { declared.value = it },
            label = { Text(stringResource(R.string.inventory_declared_value)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        val value = declared.value.toDoubleOrNull() ?: 0.0
        Button({ viewModel.loadGradingOptions(value) }) { Text(stringResource(R.string.inventory_send_to_grading)) }
        workflow.gradingOptions?.providers?.forEach { provider ->
            Text(provider.name, style = MaterialTheme.typography.subtitle2)
            provider.services.forEach { service ->
                Text("${service.offeringName} ($${service.totalFee})", Modifier.clickable { viewModel.submitGrading(service, value) }.padding(8.dp))
            }
        }
    }

    @Composable
    private fun SearchBar(viewModel: InventoryViewModel) {
        val text = remember { mutableStateOf(viewModel.inventoryRequest.search ?: "") }
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            label = { Text(stringResource(R.string.inventory_search)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.onEvent(SearchQueryChanged(text.value)) }),
            modifier = Modifier.fillMaxWidth().padding(8.dp),
        )
    }

    /** The sorts (SORT picked) or the price settings (FILTER picked), the current one checked. */
    @Composable
    private fun RefinementChoices(state: InventoryState, refinement: Any?, onEvent: (Any) -> Unit) {
        Column(Modifier.padding(8.dp).verticalScroll(rememberScrollState())) {
            if (refinement == SearchRefinement.FILTER) {
                InventoryRequest.PriceSetting.values().forEach {
                    Choice(stringResource(it.labelResource), it == state.priceSetting) { onEvent(PriceSettingChanged(it)) }
                }
            } else {
                InventoryRequest.Sort.values().forEach {
                    Choice(stringResource(it.labelResource), it == state.sort) { onEvent(InventorySortChanged(it)) }
                }
            }
        }
    }

    @Composable
    private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, onClick)
            Text(label)
        }
    }

    @Composable
    private fun InventoryRow(item: Inventory, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
            Text(item.description, style = MaterialTheme.typography.subtitle1)
            Text("${item.setName} #${item.listingNumber} ${item.grade}", style = MaterialTheme.typography.body2)
            Text(
                if (item.notForSale) stringResource(R.string.inventory_not_for_sale)
                else stringResource(R.string.inventory_asking_price, item.askingPrice),
                style = MaterialTheme.typography.body2,
            )
        }
        Divider()
    }

    /** Loading, the error with its retry, or the next page while rows remain. */
    @Composable
    private fun ListEnd(state: InventoryState, viewModel: InventoryViewModel) {
        when {
            state.progress == RequestProgress.ERROR -> Column(Modifier.padding(12.dp)) {
                Text(stringResource(R.string.inventory_error), color = MaterialTheme.colors.error)
                Button({ viewModel.refresh() }) { Text(stringResource(R.string.inventory_retry)) }
            }
            state.progress == RequestProgress.IN_PROGRESS && !state.isRefreshing ->
                CircularProgressIndicator(Modifier.padding(12.dp))
            state.inventoryItems.size < state.totalRecords -> LaunchedEffect(state.inventoryItems.size) { viewModel.loadNextPage() }
        }
    }
}
