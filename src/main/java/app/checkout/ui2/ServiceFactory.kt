package app.checkout.ui2

import android.content.Context
import android.content.SharedPreferences
import app.auth.AuthInterceptor
import app.checkoutbff.CheckoutBffRepository
import app.featureflag.FeatureFlagRepository
import app.featureflagapi.FeatureFlagApi
import app.featureflagconfig.FeatureFlagConfigRepository
import app.featureflagservice.FeatureFlagService
import app.grading.GradingCompanyLookupRepository
import app.lookups.LookupsRepository
import app.lookupsapi.LookupsApi
import app.lookupsremote.LookupsRemoteRepository
import app.netdraw.NetDrawRepository
import app.netdrawapi.NetDrawServiceApi
import app.netdrawdata.NetDrawDataSource
import app.netdrawdata.NetDrawEntriesDataSource
import app.netdrawdata.NetDrawRemoteDataSource
import app.netdrawprovider.NetDrawRepositoryProvider
import app.netdrawservice.NetDrawServiceRepository
import app.network.AuthServiceInterceptor
import app.platform.NetDrawPlatformRepository
import app.prices.GetPricesRepository
import app.prices.PutPricesRepository
import app.remote.BillingApi
import app.remote.PaymentApi
import app.repositories.BillingRepository
import app.repositories.PaymentRepository
import app.repositories.SkuRepository
import app.actions.LazyAction
import app.transactions.TransactionRepository
import app.transactionsapi.TransactionApi
import app.user.UserRepository
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase
import dc.A_2
import dc.B_2
import java.util.concurrent.TimeUnit

/**
 * Creates the dependency selected by [id] from the given component.
 */
class ServiceFactory(
    @JvmField val module: AppComponent,
    @JvmField val id: Int
) : ha.c_2<Any> {
    /**
     * Each id builds one dependency. An id with no branch throws AssertionError, so ids must match
     * the component's providers.
     */
    override fun get(): Any = when (id) {
        0 -> {
            val authModule = module.authModule
            val context: Context = module.contextModule.d
            g8.b.e(context)
            AuthInterceptor(context)
        }

        1 -> {
            val context: Context = module.contextModule.d
            g8.b.e(context)
            val apiClient = AppComponent.apiClient(module)
            FeatureFlagRepository(context, apiClient)
        }

        2 -> {
            val networkModule = module.networkModule
            // The same AuthInterceptor instance is wrapped as a request interceptor and also
            // assigned to builder.g.
            val authService = module.authServiceProvider.get() as AuthInterceptor
            val builder = A_2()
            val unit = TimeUnit.SECONDS
            // Both client timeouts are 60 seconds.
            builder.v = ec.i_2.b(60L, unit)
            builder.a(60L, unit)
            val interceptor = AuthServiceInterceptor(0, authService)
            builder.c.add(interceptor)
            builder.g = authService
            B_2(builder)
        }

        3 -> {
            val api = module.retrofit().r(NetDrawServiceApi::class.java) as NetDrawServiceApi
            NetDrawServiceRepository(api)
        }

        // These ids share the component's apiClient, while the Retrofit-backed branches create a
        // service interface on each get call.
        4 -> SkuRepository(AppComponent.apiClient(module))
        5 -> NetDrawPlatformRepository(AppComponent.apiClient(module))
        6 -> UserRepository(AppComponent.apiClient(module))
        7 -> GetPricesRepository(AppComponent.apiClient(module))
        8 -> PutPricesRepository(AppComponent.apiClient(module))
        9 -> {
            val api = module.retrofit().r(BillingApi::class.java) as BillingApi
            BillingRepository(api)
        }

        10 -> {
            val databaseModule = module.databaseModule
            val context: Context = module.contextModule.d
            g8.b.e(context)
            // The database is stored in the file "comc.db". Every get call builds a new database
            // instance.
            val builder = Zb.a.v(context, ComcDatabase::class.java, "comc.db")
            builder.l = false
            builder.m_2 = true
            builder.b() as ComcDatabase
        }

        11 -> {
            val api = module.retrofit().r(TransactionApi::class.java) as TransactionApi
            TransactionRepository(api)
        }

        12 -> CheckoutBffRepository(AppComponent.apiClient(module))
        13 -> NetDrawRemoteDataSource(AppComponent.netDrawApi(module))
        14 -> {
            val api = module.retrofit().r(LookupsApi::class.java) as LookupsApi
            LookupsRepository(api)
        }

        15 -> LookupsRemoteRepository(AppComponent.apiClient(module))
        16 -> {
            // The data source comes from the component's provider rather than a new instance, so
            // the repository gets whatever that provider supplies.
            val dataSource = module.netDrawDataSourceProvider.get() as NetDrawDataSource
            NetDrawRepository(dataSource)
        }

        17 -> NetDrawDataSource(AppComponent.netDrawApi(module))
        18 -> NetDrawEntriesDataSource(AppComponent.netDrawApi(module))
        19 -> NetDrawRepositoryProvider()
        20 -> {
            val api = module.retrofit().r(PaymentApi::class.java) as PaymentApi
            PaymentRepository(api)
        }

        21 -> {
            val context: Context = module.contextModule.d
            g8.b.e(context)
            val repository = GradingCompanyLookupRepository()
            // The LazyAction is handed to uc.j_2.s before the repository is returned.
            uc.j_2.s(LazyAction(11, context))
            repository
        }

        22 -> {
            val preferencesModule = module.preferencesModule
            val context: Context = module.contextModule.d
            g8.b.e(context)
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("preferences_name", 0)
            sharedPreferences
        }

        23 -> {
            val api = module.retrofit().r(FeatureFlagApi::class.java) as FeatureFlagApi
            FeatureFlagService(api)
        }

        24 -> FeatureFlagConfigRepository(AppComponent.apiClient(module))
        else -> throw AssertionError(id)
    }
}
