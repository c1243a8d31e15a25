// Stands for hilt-navigation-compose's createHiltViewModelFactory (HiltViewModelKt) and the factory Hilt generates
// from the app graph: a view model's constructor is given the graph's bindings by parameter type, as Hilt's
// generated factories would give them, and a SavedStateHandle from the creation extras (the route's arguments).
// chipWithIcon and IconTextButton are the project's ChipWithIcon and IconTextButton (app/ui/support/ComposeHelpersMembers.kt)
// as compiled callers call them: the composer, the changed bits and the defaults mask last.
package app.ui.support

import android.content.Context
import com.galvatia.checkoutmycollectibles.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.adapter.DelegatingAdapter
import api.CollectiblesApi
import app.auth.AuthInterceptor
import app.repository.LoginRepository
import app.funds.FundsSummaryRepository
import app.history.HistoryRepository
import com.galvatia.checkoutmycollectibles.history.purchasehistory.repository.PurchaseHistoryRepository
import com.galvatia.checkoutmycollectibles.history.salehistory.repository.SalesHistoryRepository
import app.ixmerix.OfferDetailViewModel
import app.networking.ProductDetailApi
import app.networking.ProductDetailRemoteDataSource
import app.offer.action.OfferApiCall
import app.offercart.MultiItemOfferCartSource
import app.tracking.Tracker
import com.braintreepayments.api.o_2
import offers.OfferRepository
import offers.OffersApi
import java.util.WeakHashMap
import app.api.inventory.InventoryApi
import app.network2.ServiceHolder
import android.content.SharedPreferences
import app.savedsearch.data.SavedSearchService
import app.savedsearch.dispatch.SavedSearchDispatcher
import app.savedsearches.SearchViewModel
import data.RecentSearchSource
import logging.SearchLogger
import offercart.OfferCartSource
import repository.SearchCache
import repository.SearchRepository
import repository.SearchSourceHolder
import app.checkout.ui2.AppComponent
import app.database.AppDatabase
import app.featureflag.FeatureFlagRepository
import app.recent.RecentItemsLocalSource
import app.recent.RecentItemsRepository
import app.recent.RecentItemsStore
import app.savedsearch.SavedSearchRepository
import app.search.SearchPayloadRepository
import auctiondata.AuctionRepository
import authentication.repository.UserRepository
import com.galvatia.checkoutmycollectibles.promotions.repository.PromotionsRepository
import com.galvatia.checkoutmycollectibles.reportaproblem.domain.ReportRepository
import com.galvatia.checkoutmycollectibles.reportaproblem.domain.SubmitReportUseCase
import core.local.LocalDataSource
import core.network.RemoteService
import search.repository.RecentSearchRepository
import com.galvatia.checkoutmycollectibles.CheckOutMyCollectiblesApplication
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase
import com.galvatia.checkoutmycollectibles.savedsearches.domain.DeleteSavedSearchUseCase
import com.galvatia.checkoutmycollectibles.savedsearches.domain.RenameSavedSearchUseCase
import com.galvatia.checkoutmycollectibles.savedsearches.domain.SavedSearchesRepository
import com.galvatia.checkoutmycollectibles.savedsearches.domain.SearchFilter
import com.galvatia.checkoutmycollectibles.savedsearches.domain.UpdateSavedSearchUseCase
import appresources.AppResources
import followdata.FollowRepository
import followdata.PlayerRepository
import followdata.TeamRepository

/**
 * Builds view models from an app graph by reflection: build gives each constructor parameter a
 * binding chosen by its type, builds the search view model by hand, and numbers the offer calls
 * and login repositories by the order of their parameters. Most bindings are constructed anew on
 * each call, and the multi-item offer cart is kept once per graph. The two composable wrappers
 * apply the defaults mask themselves, ignore changed, and run their body with a changed mask of 0.
 */
object ComposeHelpers {
    /** The factory of the app graph that the composition's context belongs to. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun createViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory {
        // The owner is ignored and a factory is always returned, whereas hilt-navigation-compose's
        // createHiltViewModelFactory returns one only for a NavBackStackEntry and null for any
        // other owner.
        val context = composer.consume(LocalContext) as Context
        return viewModelFactory((context.applicationContext as CheckOutMyCollectiblesApplication).component)
    }

    /** The factory that gives view models the bindings of [component]. */
    @JvmStatic
    fun viewModelFactory(component: AppComponent): ViewModelProvider.Factory = GraphFactory(component)

    /**
     * ChipWithIcon(modifier, text, selected, iconRes, onClick) with its defaults mask (bit i set: the i-th parameter
     * keeps its default: Modifier, "", false, null, a no-op).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun chipWithIcon(
        modifier: Modifier?,
        text: String?,
        selected: Boolean,
        iconRes: Int?,
        onClick: Function1<*, Unit>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            ChipWithIcon(
                if (given(0) && modifier != null) modifier else Modifier,
                if (given(1) && text != null) text else "",
                given(2) && selected,
                if (given(3)) iconRes else null,
                if (given(4) && onClick != null) onClick as (Boolean) -> Unit else { _ -> },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /**
     * IconTextButton(iconRes, titleRes, descriptionRes, fallbackIconRes, enabled, text, onClick) with its defaults mask
     * (bit i set: the i-th parameter keeps its default: null, -, null, R.drawable.outline_content_cut_24, false, null,
     * a no-op).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun IconTextButton(
        iconRes: Int?,
        titleRes: Int,
        descriptionRes: Int?,
        fallbackIconRes: Int,
        enabled: Boolean,
        text: String?,
        onClick: Function0<*>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            if (given(3)) {
                app.ui.support.IconTextButton(if (given(0)) iconRes else null, titleRes, if (given(2)) descriptionRes else null,
                    fallbackIconRes, given(4) && enabled, if (given(5)) text else null, { if (given(6)) onClick?.invoke() })
            } else {
                app.ui.support.IconTextButton(if (given(0)) iconRes else null, titleRes, if (given(2)) descriptionRes else null,
                    enabled = given(4) && enabled, text = if (given(5)) text else null, onClick = { if (given(6)) onClick?.invoke() })
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /** The multi-item offer cart: one per app graph, as a singleton binding. */
    private val carts = WeakHashMap<AppComponent, MultiItemOfferCartSource>()

    private class GraphFactory(val component: AppComponent) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = build(modelClass, null)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = build(modelClass, extras)

        private fun <T : ViewModel> build(modelClass: Class<T>, extras: CreationExtras?): T {
            @Suppress("UNCHECKED_CAST")
            if (modelClass == SearchViewModel::class.java) return searchViewModel(savedStateHandle(extras)) as T
            // Takes the lone public constructor and throws if there are several or none, where
            // Hilt uses the one marked @Inject.
            val constructor = modelClass.constructors.single()
            // The offer calls are told apart by their place, as named bindings would: a view model's only one
            // fetches the history (kind 3); the offer detail's three are the offer, its items, its conversation.
            var offerCalls = 0
            // The login view model's repositories by place too: activation, terms, accept and load, user.
            var loginCalls = 0
            val arguments = constructor.parameterTypes.map {
                when {
                    it == SavedStateHandle::class.java -> savedStateHandle(extras)
                    it == OfferApiCall::class.java && modelClass == OfferDetailViewModel::class.java ->
                        OfferApiCall(o_2(binding(OfferRepository::class.java)), offerCalls++)
                    it == LoginRepository::class.java -> LoginRepository(AppComponent.provideApiService(component), loginCalls++)
                    else -> binding(it)
                }
            }
            @Suppress("UNCHECKED_CAST")
            return constructor.newInstance(*arguments.toTypedArray()) as T
        }

        /**
         * The search view model: its adapters are the flags, then the recent searches; its saved-search calls are told
         * apart by place (kinds 0, 2, 4, 1, 5), as named bindings would.
         */
        private fun searchViewModel(handle: SavedStateHandle): SearchViewModel {
            val api = AppComponent.provideApiService(component)
            val recent = RecentSearchSource((component.databaseProvider.get() as ComcDatabase).recentSearchDao())
            val saved = DelegatingAdapter(app.savedsearch.data.SavedSearchRepository(SavedSearchService(api)))
            return SearchViewModel(
                SearchRepository(api), binding(DelegatingAdapter::class.java) as DelegatingAdapter,
                component.preferencesProvider.get() as SharedPreferences, SearchLogger(recent), DelegatingAdapter(recent),
                SearchRepository(api), SavedSearchDispatcher(saved, 0), SavedSearchDispatcher(saved, 2),
                SavedSearchDispatcher(saved, 4), SearchCache(SearchSourceHolder(recent)), SavedSearchDispatcher(saved, 1),
                SavedSearchDispatcher(saved, 5), handle, binding(MultiItemOfferCartSource::class.java) as OfferCartSource,
            )
        }

        /** The route's arguments and saved state, where the extras come from a nav entry or an activity. */
        private fun savedStateHandle(extras: CreationExtras?): SavedStateHandle =
            if (extras?.get(SAVED_STATE_REGISTRY_OWNER_KEY) != null && extras[VIEW_MODEL_STORE_OWNER_KEY] != null) {
                // Reached only when both owner keys are present. Without them an empty handle is
                // returned instead of the IllegalArgumentException that createSavedStateHandle
                // throws.
                extras.createSavedStateHandle()
            } else SavedStateHandle()

        // A type not listed here throws IllegalArgumentException only when a view model needing it
        // is created, whereas Dagger reports a missing binding when compiling.
        private fun binding(type: Class<*>): Any {
            val database = component.databaseProvider.get() as ComcDatabase
            return when (type) {
                RecentItemsRepository::class.java -> RecentItemsRepository(RecentItemsLocalSource(RecentItemsStore(database)))
                SearchPayloadRepository::class.java -> SearchPayloadRepository(AppComponent.provideApiService(component))
                SavedSearchRepository::class.java -> SavedSearchRepository(AppComponent.provideApiService(component))
                AppDatabase::class.java -> AppDatabase(database)
                SavedSearchesRepository::class.java -> SavedSearchesRepository(AppComponent.provideApiService(component))
                DeleteSavedSearchUseCase::class.java -> DeleteSavedSearchUseCase(binding(SavedSearchesRepository::class.java) as SavedSearchesRepository)
                RenameSavedSearchUseCase::class.java -> RenameSavedSearchUseCase(binding(SavedSearchesRepository::class.java) as SavedSearchesRepository)
                UpdateSavedSearchUseCase::class.java -> UpdateSavedSearchUseCase(binding(SavedSearchesRepository::class.java) as SavedSearchesRepository)
                SearchFilter::class.java -> SearchFilter(binding(SavedSearchesRepository::class.java) as SavedSearchesRepository)
                FeatureFlagRepository::class.java -> component.dataSourceProvider.get() as FeatureFlagRepository
                DelegatingAdapter::class.java -> DelegatingAdapter(binding(FeatureFlagRepository::class.java) as FeatureFlagRepository)
                OfferRepository::class.java -> OfferRepository(component.buildRetrofit().create(OffersApi::class.java))
                // Kind 3 (any kind but 0, 1, 2) fetches the offers history.
                OfferApiCall::class.java -> OfferApiCall(o_2(binding(OfferRepository::class.java)), 3)
                Tracker::class.java -> Tracker(binding(OfferRepository::class.java) as OfferRepository)
                ServiceHolder::class.java -> component.buildRetrofit().let { ServiceHolder(it.create(CollectiblesApi::class.java), it.create(InventoryApi::class.java)) }
                ProductDetailRemoteDataSource::class.java -> ProductDetailRemoteDataSource(component.buildRetrofit().create(ProductDetailApi::class.java))
                CollectiblesApi::class.java -> AppComponent.provideApiService(component)
                ComcDatabase::class.java -> database
                MultiItemOfferCartSource::class.java -> synchronized(carts) { carts.getOrPut(component) { MultiItemOfferCartSource() } }
                AuthInterceptor::class.java -> component.schedulerProvider.get() as AuthInterceptor
                FundsSummaryRepository::class.java -> FundsSummaryRepository(AppComponent.provideApiService(component))
                HistoryRepository::class.java -> HistoryRepository(AppComponent.provideApiService(component))
                SalesHistoryRepository::class.java -> SalesHistoryRepository(AppComponent.provideApiService(component))
                PurchaseHistoryRepository::class.java -> PurchaseHistoryRepository(AppComponent.provideApiService(component))
                UserRepository::class.java -> UserRepository(AppComponent.provideApiService(component))
                RemoteService::class.java -> RemoteService(AppComponent.provideApiService(component))
                LocalDataSource::class.java -> LocalDataSource(LocalDataSource.Store(RecentItemsStore(database)))
                RecentSearchRepository::class.java -> RecentSearchRepository(RecentSearchRepository.DataSources(database.recentSearchDao()))
                PromotionsRepository::class.java -> PromotionsRepository(AppComponent.provideApiService(component))
                AuctionRepository::class.java -> AuctionRepository(AppComponent.provideApiService(component))
                ReportRepository::class.java -> ReportRepository(AppComponent.provideApiService(component))
                SubmitReportUseCase::class.java -> SubmitReportUseCase(AppComponent.provideApiService(component))
                FollowRepository::class.java -> FollowRepository(AppComponent.provideApiService(component))
                PlayerRepository::class.java -> PlayerRepository(AppComponent.provideApiService(component))
                TeamRepository::class.java -> TeamRepository(AppComponent.provideApiService(component))
                AppResources::class.java -> (binding(DelegatingAdapter::class.java) as DelegatingAdapter).let { AppResources(it::isEnabled) }
                else -> throw IllegalArgumentException("No binding for $type")
            }
        }
    }
}
