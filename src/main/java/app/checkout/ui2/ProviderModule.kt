/*
 * Ties one SavedStateHandle to 17 ProviderFactory fields, indices 0 through 16, each of which
 * builds one view model. It also supplies the repository helpers those factories call. Every
 * helper builds new wrappers on each call around objects from the AppComponent's singleton
 * providers. The helpers that reach AuthService or ServiceApi also build new REST adapters through
 * AppComponent. interception is static so ProviderFactory can call it with the module it holds.
 */
package app.checkout.ui2

import androidx.lifecycle.SavedStateHandle

import authrepo.AuthRepository
import checks.Checks
import client.PurchaseRemoteClient
import collection.CollectionRepository

import com.braintreepayments.api.o_2
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase

import composite.ServicePair
import connection.ConnectionDataSource
import daorepo.DaoRepository
import databaserepo.DatabaseRepository
import datasource.AppDataSource
import generated.GeneratedMarker
import order.OrderDataSource
import repository.DataRepository
import scoped.ScopedEntryPoint
import servicesapi.ServiceApi

class ProviderModule(val appComponent: AppComponent, scope: RetainedComponent, val savedStateHandle: SavedStateHandle) :
	ScopedEntryPoint, GeneratedMarker {

	/**
	 * These initializers pass this before construction finishes. ProviderFactory only stores the
	 * reference and reads module inside get, and by then the appComponent and savedStateHandle
	 * constructor properties are already set.
	 */
	val searchViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 0)
	val cartViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 1)
	val ordersViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 2)
	val checkoutViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 3)
	val detailsViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 4)
	val accountViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 5)
	val offersViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 6)
	val inventoryViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 7)
	val listingViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 8)
	val listingEditViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 9)
	val homeViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 10)
	val messagesViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 11)
	val shippingViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 12)
	val wishlistViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 13)
	val paymentsViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 14)
	val profileViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 15)
	val settingsViewModelProvider: ProviderFactory = ProviderFactory(appComponent, this, 16)

	/**
	 * Each call builds two REST adapters, one inside provideAuthService and one here for
	 * ServiceApi, and combines the two services in a ServicePair.
	 */
	fun getServiceRepository(): DataRepository {
		val authService = AppComponent.provideAuthService(appComponent)
		val restAdapter = appComponent.buildRetrofit()

		val service = restAdapter.create(ServiceApi::class.java)

		val serviceApi = service as ServiceApi

		val servicePair = ServicePair(authService, 14, serviceApi)
		return DataRepository(servicePair)
	}

	fun getBraintreeWrapper(): o_2 {
		return o_2(appComponent.connectionProvider.get() as ConnectionDataSource)
	}

	fun getCollectionRepository(): CollectionRepository {
		val purchaseRemoteClient = appComponent.purchaseRemoteProvider.get() as PurchaseRemoteClient

		val database = appComponent.databaseProvider.get() as ComcDatabase

		// The collection DAO is fetched from the database provider's result on each call and goes
		// through Checks.requireProvided before DaoRepository wraps it.
		val collectionDao = database.collectionDao()

		Checks.requireProvided(collectionDao)
		val daoRepository = DaoRepository(1, collectionDao)
		return CollectionRepository(purchaseRemoteClient, daoRepository)
	}

	fun getDatabaseRepository(): DatabaseRepository {
		val database = appComponent.databaseProvider.get() as ComcDatabase

		val storageDao = database.storageDao()
		Checks.requireProvided(storageDao)

		// The storage DAO is wrapped twice, first in DatabaseRepository(25, …) and then in
		// DatabaseRepository(23, …). Only the outer wrapper is returned.
		val storageRepository = DatabaseRepository(25, storageDao)

		return DatabaseRepository(23, storageRepository)
	}

	fun getUserDataRepository(): DataRepository {
		return DataRepository(appComponent.orderProvider.get() as OrderDataSource)
	}

	/**
	 * Each call makes a new AuthService, so every identity repository has its own REST adapter.
	 */
	fun getIdentityService(): DataRepository {
		return DataRepository(AuthRepository(AppComponent.provideAuthService(appComponent)))
	}

	companion object {
		/**
		 * Returns a new DataRepository around the data source provider's result. ProviderFactory
		 * calls it once in each branch that needs a data repository.
		 */
		@JvmStatic
		fun interception(module: ProviderModule): DataRepository {
			return DataRepository(module.appComponent.dataSourceProvider.get() as AppDataSource)
		}
	}
}
