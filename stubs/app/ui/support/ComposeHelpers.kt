// Stands for hilt-navigation-compose's createHiltViewModelFactory (HiltViewModelKt) and the factory Hilt generates
// from the app graph: a view model's constructor is given the graph's bindings by parameter type, as Hilt's
// generated factories would give them.
package app.ui.support

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.checkout.ui2.AppComponent
import app.database.AppDatabase
import app.featureflag.FeatureFlagRepository
import app.recent.RecentItemsLocalSource
import app.recent.RecentItemsRepository
import app.recent.RecentItemsStore
import app.savedsearch.SavedSearchRepository
import app.search.SearchPayloadRepository
import com.galvatia.checkoutmycollectibles.CheckOutMyCollectiblesApplication
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase

object ComposeHelpers {
    /** The factory of the app graph that the composition's context belongs to. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun createViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory {
        val context = composer.consume(LocalContext) as Context
        return GraphFactory((context.applicationContext as CheckOutMyCollectiblesApplication).component)
    }

    private class GraphFactory(val component: AppComponent) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val constructor = modelClass.constructors.single()
            @Suppress("UNCHECKED_CAST")
            return constructor.newInstance(*constructor.parameterTypes.map(::binding).toTypedArray()) as T
        }

        private fun binding(type: Class<*>): Any {
            val database = component.databaseProvider.get() as ComcDatabase
            return when (type) {
                RecentItemsRepository::class.java -> RecentItemsRepository(RecentItemsLocalSource(RecentItemsStore(database)))
                SearchPayloadRepository::class.java -> SearchPayloadRepository(AppComponent.provideApiService(component))
                SavedSearchRepository::class.java -> SavedSearchRepository(AppComponent.provideApiService(component))
                AppDatabase::class.java -> AppDatabase(database)
                FeatureFlagRepository::class.java -> component.dataSourceProvider.get() as FeatureFlagRepository
                else -> throw IllegalArgumentException("No binding for $type")
            }
        }
    }
}
