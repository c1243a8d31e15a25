package app.checkout.ui2

import Z8.g_2
import d2.e_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.auth.AuthInterceptor
import app.inventory.ui.InventoryComposables
import app.compose.SearchResultsScreen
import app.savedsearches.SearchViewModel
import app.dashboard.DashboardRoute
import app.login.LoginRoute
import app.history.PurchaseHistoryRoute
import app.history.SalesHistoryRoute
import app.ixmerix.IxmeRixViewModel
import app.ixmerix.OfferDetailViewModel
import app.ixmerix.OfferUpdateState
import app.ixmerix.ui.ScreenLambda
import app.ixmerix.ui.SearchScreen
import app.navigation.ScaffoldNavState
import app.navigation.routes.DashboardDestination
import app.navigation.notificationHandler
import app.provider.Provider
import app.provider.SwitchingProvider
import app.navigation.routes.DestinationHolder
import app.navigation.routes.HomeDestination
import app.navigation.routes.InventoryDestination
import app.navigation.routes.LoginDestination
import app.navigation.routes.OffersConversationDestination
import app.navigation.routes.OffersDestination
import app.navigation.routes.OffersHistoryDestination
import app.navigation.routes.SearchDestination
import app.navigation.routes.SearchDestination2
import app.navigation.routes.TabDestination
import app.navigator.AppNavigator
import app.navigator.AddToOfferNavigator
import app.navigation.routes.AddToOfferDestination
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet
import app.notifications.NotificationSource
import app.notifications.events.NotificationEvent
import app.actions.ActionCallback
import app.auction.ProductDetailViewModel
import app.auction.ui.AuctionDetailScreen
import app.navigation.routes.ItemZoomDestination
import app.navigation.routes.AuctionDetailDestination
import app.navigation.routes.PromotionsDestination
import app.navigation.routes.ReportProblemDestination
import app.promotion.PromotionItem
import com.galvatia.checkoutmycollectibles.auction.viewmodel.AuctionViewModel
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import com.galvatia.checkoutmycollectibles.reportaproblem.ui.ReportProblemScreen
import reportui.ReportProblemViewModel
import app.ui.support.ComposeHelpers
import app.ui.support.ProvideStateScreen
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.NotificationCategories
import ixmerix.ui.IxmeRixScreen
import ixmerix.ui.offerScreen
import navigation.LocalNavigator
import kotlin.jvm.internal.Ref
import material.Duration
import material.SnackbarMessages
import navigation.NewIntentHandler
import notifications.ForegroundMessages
import notifications.StateHolder
import app.navigation.routes.SavedSearchDestination
import app.savedsearch.ui.SavedSearchesScreen
import com.galvatia.checkoutmycollectibles.savedsearches.viewmodel.SavedSearchesViewModel

/**
 * The root's scaffold: an offline notice while [scaffoldState] (the activity's connection state)
 * says the device is offline, the bottom bar (ScreenLambda's bar body), and the nav host with each
 * route whose screen is in the build (home, search, the offers list, the offer detail and its conversation),
 * starting at home; its screens find the navigator in LocalNavigator. The destination that the launch
 * intent chose (DestinationHolder) opens when the graph has it; intents that arrive later go to the
 * controller (NewIntentHandler).
 */
@Composable
fun NavHostContent(
    scaffoldState: g_2,
    navHostController: ScaffoldNavState,
    isAuthenticated: Boolean,
    onLogin: AuthInterceptor,
    onCheckOut: () -> Unit,
    parentViewModel: NotificationSource,
) {
    val navController = navHostController.navController as NavHostController
    val navigator = remember(navController) { AppNavigator(navController) }
    val activity = LocalContext.current as? MainActivity
    Scaffold(
        scaffoldState = navHostController.scaffoldState,
        topBar = {
            if (scaffoldState.value == true) {
                Text(
                    text = stringResource(R.string.no_internet_connection),
                    color = MaterialTheme.colors.error,
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                )
            }
        },
        bottomBar = {
            ScreenLambda(parentViewModel, navHostController, navigator, 8)(currentComposer, 0)
        },
    ) { padding ->
        CompositionLocalProvider(LocalNavigator provides navigator) {
            NavHost(navController, HomeDestination.route, Modifier.padding(padding)) {
                composable(HomeDestination.route) {
                    SearchScreen(navigator, { navigator.navigate(SearchDestination2.INSTANCE) }, {}, currentComposer, 0)
                }
                composable(InventoryDestination.route) {
                    // The inventory and the owner's item opened from it: the product detail state's inventoryState and workflowState.
                    val viewModel: ProductDetailViewModel = viewModel(factory = ComposeHelpers.createViewModelFactory(it, currentComposer))
                    InventoryComposables.InventoryScreen(viewModel)
                }
                composable(SearchDestination2.route) { SearchRoute(it, navigator) }
                composable(SearchDestination.routePattern, SearchDestination.navArguments) { SearchRoute(it, navigator) }
                composable(AddToOfferDestination.routePattern, AddToOfferDestination.navArguments) { AddToOfferRoute(it, navController) }
                composable(OffersHistoryDestination.routePattern, OffersHistoryDestination.queryParams.map { (it as e_2).argument }) {
                    val viewModel: IxmeRixViewModel = viewModel(factory = ComposeHelpers.createViewModelFactory(it, currentComposer))
                    // The count of offers waiting on the user, which the list reports, is the bar's offers badge.
                    offerScreen(viewModel.stateHolder) { event ->
                        if (event is OfferUpdateState.ActiveOfferCount) {
                            parentViewModel.onEvent(NotificationEvent(event.count ?: 0))
                        } else {
                            viewModel.onEvent(event)
                        }
                    }
                }
                composable(OffersDestination.routePattern, OffersDestination.queryParams.map { (it as e_2).argument }) {
                    OfferDetailRoute(it, navigator)
                }
                productDetailRoutes(navigator)
                watchListRoute(navigator)
                composable(OffersConversationDestination.routePattern, OffersConversationDestination.queryParams.map { (it as e_2).argument }) {
                    val viewModel: OfferDetailViewModel = viewModel(factory = ComposeHelpers.createViewModelFactory(it, currentComposer))
                    IxmeRixScreen(viewModel.uiState, { AppNavigator.navigateBack(navigator) })
                }
                composable(DashboardDestination.route) { DashboardRoute(it, navigator) }
                composable(LoginDestination.route) { LoginRoute(it, navigator) }
                composable(TabDestination.salesHistory.route()) { SalesHistoryRoute(it, navigator) }
                composable(TabDestination.purchaseHistory.route()) { PurchaseHistoryRoute(it, navigator) }
                composable(TabDestination.notificationSettings.route) { ProvideStateScreen(navigator) }
                composable(PromotionsDestination.routePattern, PromotionsDestination.navArguments) {
                    PromotionItem.PromotionList(navigator)
                }
                composable(AuctionDetailDestination.routePattern, AuctionDetailDestination.navArguments.map { (it as e_2).argument }) {
                    val viewModel: AuctionViewModel = viewModel(factory = ComposeHelpers.createViewModelFactory(it, currentComposer))
                    // The set opens a search of its products, as ScreenHandler's set search builds it; an image (0 front,
                    // 1 back) its zoom, as the item detail's image opens it.
                    AuctionDetailScreen(viewModel.uiState, { set -> navigator.navigate(SearchDestination(SearchParameters(filters = set.filters).encode())) },
                        onImageClick = { detail, side -> navigator.navigate(ItemZoomDestination(detail.auctionItem.imageId, side == 0, detail.auctionItem.isStockImage)) })
                }
                composable(ReportProblemDestination.routePattern, ReportProblemDestination.queryParams.map { (it as e_2).argument }) {
                    val viewModel: ReportProblemViewModel = viewModel(factory = ComposeHelpers.createViewModelFactory(it, currentComposer))
                    ReportProblemScreen(viewModel.state, { event -> ActionCallback(2, viewModel)(event) }, { AppNavigator.navigateBack(navigator) })
                }
                composable(SavedSearchDestination.route) {
                    val viewModel: SavedSearchesViewModel = viewModel(factory = ComposeHelpers.createViewModelFactory(it, currentComposer))
                    SavedSearchesScreen(viewModel, navigator)
                }
            }
        }
        // A push message that arrives while the app is open shows in the scaffold's snackbar; an item or offer
        // message offers View, which opens it (PN3).
        LaunchedEffect(navController) {
            val holder = StateHolder(SnackbarMessages(navHostController.scaffoldState.snackbarHostState), navigator)
            ForegroundMessages.messages.collect { message ->
                notificationHandler(message, Ref.ObjectRef<Provider?>().apply { element = notificationTarget(message.data) }, holder, Duration.Long)
            }
        }
        // The startup-auth gate (the flag comes as isAuthenticated): a user whose session the auth service can't
        // restore (no access token once the device's account is signed in again) is sent to sign in (onCheckOut).
        if (isAuthenticated) {
            LaunchedEffect(onLogin) {
                if (onLogin.fetchAccessTokenSuspend().isEmpty()) onCheckOut()
            }
        }
        // After the nav host, so that the graph is set when the effect starts.
        LaunchedEffect(navController) {
            activity?.newIntentHandler = NewIntentHandler(navController)
            val route = DestinationHolder.destination?.route ?: return@LaunchedEffect
            if (navController.graph.findNode(route) != null) {
                navController.navigate(route)
            }
        }
    }
}

/** The search screen of either search route, over its view model from the graph factory (the route's parameters). */
@Composable
private fun SearchRoute(entry: NavBackStackEntry, navigator: AppNavigator) {
    val viewModel: SearchViewModel = viewModel(factory = ComposeHelpers.createViewModelFactory(entry, currentComposer))
    SearchResultsScreen(viewModel, navigator)
}

/**
 * The search in add-to-offer mode: the listings of the offer's seller (the route's AddToOffer parameters), over
 * the app's one offer cart; a product opens in the multi-offer flow, where its listings are added to the offer.
 */
@Composable
private fun AddToOfferRoute(entry: NavBackStackEntry, navController: NavHostController) {
    val viewModel: SearchViewModel = viewModel(factory = ComposeHelpers.createViewModelFactory(entry, currentComposer))
    val navigator = remember(navController) {
        AddToOfferNavigator(navController) { viewModel.uiState.value.searchParameters.filters[SearchFacet.Sellers.searchKey]?.firstOrNull() }
    }
    SearchResultsScreen(viewModel, navigator)
}

/**
 * The screen a notification's data leads to, by the keys the launch intent's extras have
 * (NotificationCategories): an item's detail or an offer; null for other messages.
 */
private fun notificationTarget(data: Map<String, String>): Provider? = when (data["type"]) {
    NotificationCategories.ITEM.type -> data[NotificationCategories.ITEM.id_type]?.toIntOrNull()?.let { SwitchingProvider(it, 0) }
    NotificationCategories.OFFER.type -> data[NotificationCategories.OFFER.id_type]?.toIntOrNull()?.let { SwitchingProvider(it, 1) }
    else -> null
}
