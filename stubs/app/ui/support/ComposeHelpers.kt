// Stands for hilt-navigation-compose's createHiltViewModelFactory (HiltViewModelKt) and the factory Hilt generates
// from the app graph: a view model's constructor is given the graph's bindings by parameter type, as Hilt's
// generated factories would give them, and a SavedStateHandle from the creation extras (the route's arguments).
// chipWithIcon stands for the project's ChipWithIcon (ComposeHelpersKt in src/main/java/app/ui/support/ComposeHelpers.kt,
// a mixed file that does not compile whole) as compiled callers call it: its material Surface around the project's chip
// row app.copier.LabeledIconRow. ChipWithIcon's outer padding and height read dimens the resources lack
// (modifier_horizontal_m, modifier_vertical_xs), so they are not applied.
package app.ui.support

import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.adapter.DelegatingAdapter
import app.ixmerix.OfferDetailViewModel
import app.offer.action.OfferApiCall
import app.offercart.MultiItemOfferCartSource
import app.tracking.Tracker
import com.braintreepayments.api.o_2
import offers.OfferRepository
import offers.OffersApi
import java.util.WeakHashMap
import app.checkout.ui2.AppComponent
import app.copier.LabeledIconRow
import app.database.AppDatabase
import app.featureflag.FeatureFlagRepository
import app.recent.RecentItemsLocalSource
import app.recent.RecentItemsRepository
import app.recent.RecentItemsStore
import app.savedsearch.SavedSearchRepository
import app.search.SearchPayloadRepository
import app.ui.theme.AppColors
import app.ui.theme.chipBackground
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

object ComposeHelpers {
    /** The factory of the app graph that the composition's context belongs to. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun createViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory {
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
        val isSelected = given(2) && selected
        val body: @Composable () -> Unit = {
            Surface(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                shape = MaterialTheme.shapes.medium,
                color = if (isSelected) {
                    if (MaterialTheme.colors.isLight) AppColors.chipSelectedLight else AppColors.chipSelectedDark
                } else MaterialTheme.colors.chipBackground(),
                elevation = 0.dp,
            ) {
                LabeledIconRow(
                    isSelected,
                    if (given(4) && onClick != null) onClick as (Boolean) -> Unit else { _ -> },
                    if (given(1) && text != null) text else "",
                    if (given(3)) iconRes else null,
                )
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
            val constructor = modelClass.constructors.single()
            // The offer calls are told apart by their place, as named bindings would: a view model's only one
            // fetches the history (kind 3); the offer detail's three are the offer, its items, its conversation.
            var offerCalls = 0
            val arguments = constructor.parameterTypes.map {
                when {
                    it == SavedStateHandle::class.java -> savedStateHandle(extras)
                    it == OfferApiCall::class.java && modelClass == OfferDetailViewModel::class.java ->
                        OfferApiCall(o_2(binding(OfferRepository::class.java)), offerCalls++)
                    else -> binding(it)
                }
            }
            @Suppress("UNCHECKED_CAST")
            return constructor.newInstance(*arguments.toTypedArray()) as T
        }

        /** The route's arguments and saved state, where the extras come from a nav entry or an activity. */
        private fun savedStateHandle(extras: CreationExtras?): SavedStateHandle =
            if (extras?.get(SAVED_STATE_REGISTRY_OWNER_KEY) != null && extras[VIEW_MODEL_STORE_OWNER_KEY] != null) {
                extras.createSavedStateHandle()
            } else SavedStateHandle()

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
                MultiItemOfferCartSource::class.java -> synchronized(carts) { carts.getOrPut(component) { MultiItemOfferCartSource() } }
                UserRepository::class.java -> UserRepository(AppComponent.provideApiService(component))
                RemoteService::class.java -> RemoteService(AppComponent.provideApiService(component))
                LocalDataSource::class.java -> LocalDataSource(LocalDataSource.Store(RecentItemsStore(database)))
                RecentSearchRepository::class.java -> RecentSearchRepository(RecentSearchRepository.DataSources(database.recentSearchDao()))
                PromotionsRepository::class.java -> PromotionsRepository(AppComponent.provideApiService(component))
                AuctionRepository::class.java -> AuctionRepository(AppComponent.provideApiService(component))
                ReportRepository::class.java -> ReportRepository(AppComponent.provideApiService(component))
                SubmitReportUseCase::class.java -> SubmitReportUseCase(AppComponent.provideApiService(component))
                else -> throw IllegalArgumentException("No binding for $type")
            }
        }
    }
}
