package app.checkout.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.activity.compose.BackHandler
import app.compose.OfferDetailContent
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.ixmerix.OfferDetailViewModel
import app.navigation.routes.AddToOfferDestination
import app.navigation.routes.ItemDetailDestination
import app.navigation.routes.OffersConversationDestination
import app.navigation.routes.SearchDestination
import app.navigator.AppNavigator
import app.ui.support.ComposeHelpers
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferActions
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import ixmerix.ui.IxmeRixScreens
import offerdetail.OfferDetailEvent

/**
 * The nav host's offer detail (Offers?offerTransactionId=..&screenTypeArgument=..&multiOfferPrice=..): an offer, or
 * the multi-item offer being put together (its add-to-offer screen, with the amount field above it). The screen's
 * navigation goes where LambdaDispatcher's offer-detail kind sends it: a tap on the offer opens its conversation
 * where the detail screen allows it (as IxmeRixLambda), an item its detail, adding items the search of the
 * seller's listings in add-to-offer mode (as ActionHandler builds it), the other user their listings; leaving
 * the draft's edit returns. The other events go to the view model. The offer, its progress and an action's result
 * show in the compiled content (app.compose.OfferDetailContent).
 */
@Composable
fun OfferDetailRoute(entry: NavBackStackEntry, navigator: AppNavigator) {
    val viewModel: OfferDetailViewModel = viewModel(factory = ComposeHelpers.createViewModelFactory(entry, currentComposer))
    val state by viewModel.uiState.collectAsState()
    val onEvent: (OfferDetailEvent) -> Unit = { event ->
        val seller = state.ixmeRix?.otherUserName
        when {
            event is OfferDetailEvent.OpenOffer && state.screen == OfferDetailScreenEnum.OFFER_DETAIL && state.canOpenOffer ->
                navigator.navigate(OffersConversationDestination(event.ixmeRix.transactionId))
            event is OfferDetailEvent.OpenItem -> navigator.navigate(ItemDetailDestination(null, null, event.item.itemId, null as String?))
            event is OfferDetailEvent.PerformAction && event.action == OfferActions.ADD_TO_OFFER && seller != null ->
                navigator.navigate(AddToOfferDestination(sellerSearch(seller).encode(), false))
            event == OfferDetailEvent.OpenUserProfile && seller != null -> navigator.navigate(SearchDestination(sellerSearch(seller).encode()))
            event == OfferDetailEvent.CancelEdit && viewModel.isDraft -> {
                viewModel.onEvent(event)
                AppNavigator.navigateBack(navigator)
            }
            else -> viewModel.onEvent(event)
        }
    }
    // The compiled content reads the state as a MutableState.
    val requestState = remember { mutableStateOf<Any?>(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { requestState.value = it } }
    val selectedAction = rememberSaveable { mutableStateOf<OfferActions?>(null) }
    Column(Modifier.fillMaxSize()) {
        if (viewModel.isDraft && state.screen == OfferDetailScreenEnum.ADD_TO_OFFER && state.submitProgress != RequestProgress.COMPLETE) {
            IxmeRixScreens.offerInputSection { onEvent(OfferDetailEvent.ChangeOffer(it)) }
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // The compiled content (its progress, the offer, the result of its last action), refreshed by pulling
            // down but on the edit screens, as IxmeRixScreens.offerDetailContent does.
            val content: @Composable () -> Unit = { OfferDetailContent(requestState, selectedAction, onEvent).invoke(Y.q_2.wrap(currentComposer), 0) }
            if (state.screen == OfferDetailScreenEnum.EDIT_OFFER || state.screen == OfferDetailScreenEnum.ADD_TO_OFFER) content()
            else Ca.J_2.l(state.isRefreshing, { onEvent(OfferDetailEvent.Refresh) }, Modifier.fillMaxSize(), content)
        }
    }
    BackHandler(state.interceptBack) { onEvent(OfferDetailEvent.Back) }
}

/** A seller's listings: the search's sellers filter on them (as ActionHandler's seller search). */
internal fun sellerSearch(seller: String) =
    SearchParameters(filters = mapOf(SearchFacet.Sellers.searchKey to listOf(seller)), searchName = seller)
