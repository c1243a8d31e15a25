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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import android.widget.CalendarView
import app.auction.ProductDetailState
import app.productdetail.ui.ModalSheetContent
import app.productdetail.ui.MatchingDataCallback
import app.productdetail.ui.ProviderDetailDialog
import app.ui.CalendarLambda
import com.galvatia.checkoutmycollectibles.itemdetail.model.SimilarDataResult
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref
import android.content.Intent
import android.net.Uri
import app.productdetail.ui.NavigationAction
import app.web.OpenUrlAction
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.checkout.ui.ComposeSupport
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.action.SearchQueryChanged
import app.checkout.workflow.*
import checkout.ui.ComposeUiHelpers
import app.compose.items.ScreenHandler
import app.inventory.state.InventoryState
import app.search.ui.RefinementDrawerContent
import app.search.ui.LazyColumnContent
import app.productdetail.ui.showProductActions
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import app.auction.ProductDetailViewModel
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail

/** The inventory screen, whose body the tree lacks, in its plainest form over the product detail view model's inventoryState. */
object InventoryComposables {

    /**
     * The search bar (flag `android-inventory-search-bar`), the sort and price-setting chips with the
     * count row (ScreenHandler case 3, which opens the sheet of choices), the rows, paging and pull to
     * refresh. A tap on a row opens it as the owner's item.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun InventoryScreen(viewModel: ProductDetailViewModel) {
        val detailState by viewModel.state.collectAsState()
        val state = detailState.inventoryState
        LaunchedEffect(viewModel) { if (state.progress == RequestProgress.IDLE) viewModel.loadInventory() }
        // An owner's item is open while its workflow is (a late owner detail leaves a closed one closed).
        val owned = detailState.workflowState.selectedItem.takeIf { detailState.workflowState.currentState != null }
        if (owned != null) {
            BackHandler(onBack = viewModel::closeOwnerItem)
            OwnerItemDetail(viewModel, owned, viewModel::closeOwnerItem)
            return
        }
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        val sheet = remember(sheetState) { S.Y0_2(sheetState) }
        val scope = rememberCoroutineScope()
        val selection = remember { mutableStateOf<Any?>(null) }
        val configuration = LocalConfiguration.current
        val open = { item: Any? -> viewModel.openOwnerItem((item as Inventory).toProduct()) }
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                @Suppress("UNCHECKED_CAST")
                RefinementDrawerContent(state, viewModel::onEvent, scope, sheet, selection as MutableState<SearchRefinement>)
            },
        ) {
            val refresh = rememberPullRefreshState(state.isRefreshing, { viewModel.reloadInventory(refreshing = true) })
            Column(Modifier.fillMaxSize()) {
                if (state.showInventorySearchBar) SearchBar(viewModel)
                SubmissionWizardLink()
                Box(Modifier.pullRefresh(refresh)) {
                    LazyColumn(Modifier.fillMaxSize()) {
                        ScreenHandler(state, selection, scope, sheet, 3).invoke(G.i_2(this))
                        // The tree's rows (app/search/ui/LazyColumnContent): a tap on a card, its images or links opens the item.
                        LazyColumnContent(state, configuration, open, { _, _, _ -> }, { item, _ -> open(item) }, open).invoke(this)
                        item { ListEnd(state, viewModel) }
                    }
                    PullRefreshIndicator(state.isRefreshing, refresh, Modifier.align(Alignment.TopCenter))
                }
            }
        }
    }

    /**
     * The owner's item: its description, price and for-sale flag, its owner detail, and the step of its workflow
     * (the machine's current state): each step shows what it holds and sends the owner's choice to the machine. A step
     * that can be acted on opens the tree's sheet (ModalSheetContent: its close and back, the grading screen, the
     * reprocessing providers' cards, a submission's outcome), as the tree's sheetExpandCoroutine does; the others stay
     * on the item.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun OwnerItemDetail(viewModel: ProductDetailViewModel, item: InventoryProduct, close: () -> Unit) {
        val state by viewModel.state.collectAsState()
        val workflow = state.workflowState
        val onAction = viewModel::onEvent
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        val scope = rememberCoroutineScope()
        val providerState = remember(item.itemId) { mutableIntStateOf(-1) }
        val quantityState = remember(item.itemId) { mutableIntStateOf(1) }
        val textState = remember(item.itemId) { mutableStateOf("") }
        val inSheet = workflow.currentState?.isEnabled == true
        LaunchedEffect(inSheet) { if (inSheet) sheetState.show() else sheetState.hide() }
        // The sheet closed by its close button or a swipe dismisses its step.
        LaunchedEffect(sheetState) {
            snapshotFlow { sheetState.isVisible }.collect { visible ->
                if (!visible && viewModel.state.value.workflowState.currentState?.isEnabled == true) onAction(DoneState.INSTANCE)
            }
        }
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                val title = item.product?.description ?: ""
                ModalSheetContent(state, scope, sheetState, onAction, providerState, quantityState, textState, title, LocalContext.current)(this)
                Column(Modifier.verticalScroll(rememberScrollState()).padding(12.dp)) {
                    if (inSheet) Steps(viewModel, state, item, close, onAction)
                }
            },
        ) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp)) {
                Text(item.product?.description ?: "#${item.itemId}", style = MaterialTheme.typography.h6)
                item.ownerItemDetail?.let { OwnerItemDetailSection(it) {} }
                if (!inSheet) Steps(viewModel, state, item, close, onAction)
                if (state.allowAcquiredData) AcquiredDateAndPrice(item, onAction)
                if (state.showMatchingDataItemDetail) item.similarData?.let { MarketData(item, it, onAction) }
            }
        }
    }

    /** What of a step no file of the tree draws (the sheet draws its outcome, grading and the reprocessing cards). */
    @Composable
    private fun Steps(viewModel: ProductDetailViewModel, state: ProductDetailState, item: InventoryProduct, close: () -> Unit, onAction: (Any) -> Unit) {
        val workflow = state.workflowState
        when (val step = workflow.currentState) {
            is NullActionPlain, is EditPriceState -> {
                // The tree's item actions: the price (tapped to edit, typed, saved), auction, remove from sale and
                // grading (the listing status), each sent to the view model.
                showProductActions(
                    item, state.isOwnerItemLoading, workflowState = workflow, isEditing = step is EditPriceState,
                    confirmationString = (step as? EditPriceState)?.currentPrice ?: "",
                    workflowUpdater = viewModel::updateWorkflow,
                )
                if (step is EditPriceState) Back(onAction) else Step(R.string.inventory_close, close)
            }
            is EditPriceErrorState -> ComposeUiHelpers.EditPriceErrorContent(
                step, Modifier, { onAction(InventoryProductSearch(item, step.currentPrice)) }, { onAction(RetryState.INSTANCE) },
                { onAction(ErrorState.INSTANCE) }, currentComposer, 0, 0,
            )
            is SendToAuctionList, is SendToAuctionWithService, is SendToAuctionWithFlag, is SendToAuctionDefault, is SendToAuctionAlt,
            is SendToAuctionOther, is SendToAuctionServiceAlt, is SendToAuctionPrimary -> {
                // The tree's auction and reprocessing steps the sheet does not draw (ComposeSupport's ReprocessStateContent:
                // the services by tab, the chosen one, the reprocessing providers' choice, the list's question, loading).
                val triggerEvent = remember(onAction) { object : wa.k_2<Any?, Any?> { override fun invoke(p1: Any?): Any? = p1?.let(onAction) } }
                val provider = remember(item.itemId) { mutableStateOf<Any?>(-1) }
                val service = remember(item.itemId) { mutableStateOf<Any?>(-1) }
                val declared = remember(item.itemId) { mutableStateOf<Any?>("") }
                // Lazy lists of their own: bounded, as the sheet's column scrolls.
                Box(Modifier.heightIn(max = 480.dp)) {
                    ComposeSupport.ReprocessStateContent(
                        workflow, service.value as Int, provider.value as Int, declared.value as String,
                        remember { Setter(provider) }, remember { Setter(service) }, remember { Setter(declared) }, triggerEvent,
                        Y.q_2.wrap(currentComposer), 0, 0,
                    )
                }
                if (step is SendToAuctionList) {
                    Step(R.string.inventory_reprocess) { onAction(ProductClickAction(item)) }
                    Back(onAction)
                }
            }
            is SendToGradingProviderState -> ProviderDetailDialog(step.provider, Modifier) { onAction(RetryState.INSTANCE) }
            is SendToGradingAlt -> CircularProgressIndicator(Modifier.padding(12.dp))
            is SendToAuctionExpedited -> Back(onAction)
            is SendToAuctionProviderState -> {
                Text(step.provider.name, style = MaterialTheme.typography.subtitle1)
                Text(step.provider.headerNote)
                Back(onAction)
            }
            is AuctionFailedState -> Step(R.string.inventory_try_again) { onAction(IdleState.INSTANCE) }
            else -> if (step?.type !in sheetTypes) CircularProgressIndicator(Modifier.padding(12.dp))
        }
    }

    /** The steps' types the sheet draws (ModalSheetContent). */
    private val sheetTypes = listOf(AuctionActionType.SUCCESS, AuctionActionType.FAILURE, AuctionActionType.GRADING, AuctionActionType.PROVIDER_CREDIT)

    /** The day and the price the owner acquired the item at: a calendar (CalendarLambda 0) and a price, each saved. */
    @Composable
    private fun AcquiredDateAndPrice(item: InventoryProduct, onAction: (Any) -> Unit) {
        val date = remember(item.itemId) { Ref.ObjectRef<Any>().apply { element = item.ownerItemDetail?.acquisitionDate ?: ZonedDateTime.now() } }
        val price = remember(item.itemId) { mutableStateOf("") }
        AndroidView({ context ->
            CalendarView(context).also {
                it.date = (date.element as ZonedDateTime).toInstant().toEpochMilli()
                CalendarLambda(date, 0).invoke(it)
            }
        })
        Step(R.string.inventory_save_acquired_date) { MatchingDataCallback(onAction, item, 3).invoke(date.element) }
        Field(price, R.string.inventory_purchase_price)
        Step(R.string.inventory_save_purchase_price) { price.value.toDoubleOrNull()?.let { MatchingDataCallback(onAction, item, 2).invoke(it) } }
    }

    /** The item's market data: its product's listings in all and by grade; a grade picked shows its listings. */
    @Composable
    private fun MarketData(item: InventoryProduct, data: SimilarDataResult, onAction: (Any) -> Unit) {
        Text(stringResource(R.string.inventory_market_data), style = MaterialTheme.typography.subtitle1)
        ProductDetailState.toProductGrades(data.summaries).forEach { grade ->
            Choice("${grade.grade}: ${grade.quantityForSale} from $${grade.minPrice}", grade.gradeId == item.matchingDataGradeId) {
                MatchingDataCallback(onAction, item, 5).invoke(grade)
            }
        }
        data.summaries.find { (it.gradeId ?: -1) == item.matchingDataGradeId }?.items?.forEach {
            Text("${it.owner ?: ""} $${it.price}", Modifier.padding(start = 12.dp))
        }
    }

    @Composable
    private fun Step(label: Int, onClick: () -> Unit) {
        Button(onClick, Modifier.padding(vertical = 2.dp)) { Text(stringResource(label)) }
    }

    @Composable
    private fun Back(onAction: (Any) -> Unit) = Step(R.string.inventory_back_step) { onAction(RetryState.INSTANCE) }

    @Composable
    private fun Field(text: MutableState<String>, label: Int) {
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            label = { Text(stringResource(label)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /** Submit cards to sell: NavigationAction 11's page, the website's submission wizard, in the browser. */
    @Composable
    private fun SubmissionWizardLink() {
        val context = LocalContext.current
        TextButton(NavigationAction(11) { action ->
            if (action is OpenUrlAction) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
        }::invoke) { Text(stringResource(R.string.inventory_submit_cards)) }
    }

    @Composable
    private fun SearchBar(viewModel: ProductDetailViewModel) {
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

    @Composable
    private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, onClick)
            Text(label)
        }
    }

    /** Loading, the error with its retry, or the next page while rows remain. */
    @Composable
    private fun ListEnd(state: InventoryState, viewModel: ProductDetailViewModel) {
        when {
            state.progress == RequestProgress.ERROR -> Column(Modifier.padding(12.dp)) {
                Text(stringResource(R.string.inventory_error), color = MaterialTheme.colors.error)
                Button({ viewModel.reloadInventory(refreshing = true) }) { Text(stringResource(R.string.inventory_retry)) }
            }
            state.progress == RequestProgress.IN_PROGRESS -> Unit // LazyColumnContent's loading row
            state.inventoryItems.size < state.totalRecords -> LaunchedEffect(state.inventoryItems.size) { viewModel.loadNextInventoryPage() }
        }
    }

    /** The owner's row as the item its workflow works on (as the inventory rows become products). */
    private fun Inventory.toProduct() = InventoryProduct(
        auctionPromotionId, true, conditionNotes, discountedPrice ?: askingPrice, imageId.toString(), isElite,
        !notForSale, onSale ?: false, true, isStockImage, itemId, itemShipping, "", discountPercentage ?: "0.0",
        askingPrice, serialNumber, isOnWatchList, ownerItemDetail,
        product = ProductDetail(
            decadePath, description, grade, gradeId, emptyList(), listingNumber, parentSetPath, productId,
            rookieDesignation, imageId.toString(), serialNumber, setName, setPath, "", sportPath, yearPath,
        ),
    )

    /** A value the tree's steps choose (a provider, a service, the declared value), set through the callback they call. */
    private class Setter(private val state: MutableState<Any?>) : wa.k_2<Any?, Any?> {
        override fun invoke(p1: Any?): Any? {
            state.value = p1
            return Unit
        }
    }
}
