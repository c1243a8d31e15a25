/*
 * Builds one view model per call to get, choosing which one by the index fixed at construction, 0
 * through 16; any other index throws AssertionError. Each branch pulls shared objects from the
 * AppComponent's singleton providers and wraps them in new repositories and use cases. The rest
 * comes from ProviderModule helpers, which also build new objects on every call. ProviderModule
 * creates these factories with its own appComponent as component, so component and
 * module.appComponent are the same instance and the branches use them interchangeably. Nothing
 * built here is cached, so each get returns a new view model with its own graph of wrappers.
 */
package app.checkout.ui2

import account.AccountViewModel
import accountcase.AccountUseCase
import accountcase.ConnectionUseCase
import accounts.AccountDataSource
import api.CommandApi
import api.QueryApi
import authcase.AuthUseCase
import authdata.AuthDataSource
import authrepo.AuthRepository
import authsourcecase.AuthSourceUseCase
import cache.CacheStore
import cart.CartViewModel
import checkout.CheckoutViewModel
import checkoutrepo.CheckoutRepository
import client.ApiClient
import client.CheckoutClient
import client.ClientRepository
import clientcase.ClientUseCase
import collectioncase.CollectionUseCase
import common.Repository
import connection.BookmarkDataSource
import databaserepo.DatabaseRepository
import details.DetailsViewModel
import feature.FeatureDataSource
import history.HistoryDataSource
import historycase.HistoryUseCase
import app.offers.state.HomeViewModel
import inventory.InventoryViewModel
import listing.ListingEditViewModel
import listing.ListingViewModel
import localcase.CacheUseCase
import localcase.StorageUseCase
import messages.MessagesViewModel
import networking.NetworkClient
import offers.OffersViewModel
import ordercase.OrderUseCase
import orders.OrdersViewModel
import payments.PaymentsViewModel
import profile.ProfileViewModel
import provider.InstanceProvider
import purchase.PurchaseDataSource
import purchase.PurchaseRemoteDataSource
import purchasecase.PurchaseUseCase
import rating.RatingDataSource
import remote.RemoteDataSource
import remoterepo.RemoteRepository
import repository.DataRepository
import savedsearch.SavedSearchStore
import scheduling.AppSchedulers
import app.savedsearches.SearchViewModel
import searchcase.ApiUseCase
import searchcase.CollectionSearchUseCase
import servicecase.ServiceUseCase
import settings.SettingsViewModel
import shipping.ShippingViewModel
import source.SourceRepository
import stock.InventoryDataSource
import usecase.UseCase
import wallet.WalletDataSource
import wishlist.WishlistViewModel

import android.content.SharedPreferences

import com.braintreepayments.api.o_2

class ProviderFactory(
	val component: AppComponent,
	val module: ProviderModule,
	val index: Int,
) : InstanceProvider {
	// Builds the view model for the given index.
	override fun get(): Any? {
		// Apart from the AssertionError branch, this when has no default. Adding a view model
		// means adding both a branch here and a ProviderModule field carrying the new index.
		when (index) {
			0 -> {
				val remoteDataSource = module.appComponent.remoteDataSourceProvider.get() as RemoteDataSource
				// ClientRepository is created first and its source assigned afterwards. The
				// assignment happens before the repository goes into the use case, so the use case
				// never sees it without a source.
				val clientRepository = ClientRepository(0)

				clientRepository.source = remoteDataSource

				val remoteUseCase = UseCase(10, clientRepository)
				val savedStateHandle = module.savedStateHandle
				return SearchViewModel(remoteUseCase, savedStateHandle)
			}
			1 -> {
				// Index 1: the cart view model gets the API client, auth data and network client
				// use cases, plus a data repository from interception.
				val schedulers = component.schedulerProvider.get() as AppSchedulers
				val apiClient = module.appComponent.apiClientProvider.get() as ApiClient
				val clientWrapper = o_2(apiClient)
				val clientUseCase = ClientUseCase(clientWrapper, 0)

				val appComponent = module.appComponent

				val authDataSource = appComponent.authDataProvider.get() as AuthDataSource
				val authRepository = Repository(authDataSource)
				val authUseCase = UseCase(0, authRepository)
				val networkClient = appComponent.networkClientProvider.get() as NetworkClient
				val networkRepository = RemoteRepository(networkClient)
				val networkUseCase = UseCase(9, networkRepository)
				// interception wraps the data source provider's result in a new DataRepository on
				// each call. Every view model built here gets its own wrapper around the same
				// source.
				val dataRepository = ProviderModule.interception(module)
				return CartViewModel(schedulers, clientUseCase, authUseCase, networkUseCase, dataRepository)
			}
			2 -> {
				// Index 2: the purchase data source is fetched and wrapped twice. The two
				// PurchaseUseCase instances differ only in the mode number and the wrapper they
				// hold.
				val purchaseDataSource = module.appComponent.purchaseDataProvider.get() as PurchaseDataSource
				val purchaseWrapper = o_2(purchaseDataSource)
				val purchaseUseCaseMode0 = PurchaseUseCase(purchaseWrapper, 0)

				val appComponent = module.appComponent

				val secondPurchaseDataSource = appComponent.purchaseDataProvider.get() as PurchaseDataSource
				val secondPurchaseWrapper = o_2(secondPurchaseDataSource)
				val purchaseUseCaseMode1 = PurchaseUseCase(secondPurchaseWrapper, 1)
				// The object from featureFlagRepositoryProvider is cast to
				// PurchaseRemoteDataSource. The cast is checked only at run time, so a provider
				// that builds another type fails here with ClassCastException.
				val remoteDataSource = appComponent.featureFlagRepositoryProvider.get() as PurchaseRemoteDataSource

				// This RemoteRepository is built empty and its source assigned afterwards, unlike
				// the constructor form used in branches 1 and 12.
				val remoteRepository = RemoteRepository()

				remoteRepository.source = remoteDataSource

				val remoteUseCase = UseCase(6, remoteRepository)
				val dataRepository = ProviderModule.interception(module)
				return OrdersViewModel(purchaseUseCaseMode0, purchaseUseCaseMode1, remoteUseCase, dataRepository)
			}
			3 -> {
				// Index 3: getCollectionRepository reads the remote client and database providers
				// and fetches the collection DAO anew on each call. getUserDataRepository wraps
				// the order provider's result.
				val collectionRepository = module.getCollectionRepository()
				val collectionUseCase = CollectionUseCase(collectionRepository)

				val appComponent = module.appComponent

				val apiClient = appComponent.apiClientProvider.get() as ApiClient
				val clientWrapper = o_2(apiClient)
				val clientUseCase = ClientUseCase(clientWrapper, 0)
				val cacheRepository = SourceRepository(appComponent.cacheProvider.get() as CacheStore)
				// Mode 0 is passed to CacheUseCase here, while branch 16 uses modes 2 and 1, each
				// over its own SourceRepository.
				val cacheUseCase = CacheUseCase(cacheRepository, 0)
				val orderRepository = module.getUserDataRepository()
				val orderUseCase = OrderUseCase(orderRepository, 3)
				val dataRepository = ProviderModule.interception(module)
				return CheckoutViewModel(collectionUseCase, clientUseCase, cacheUseCase, orderUseCase, dataRepository)
			}
			4 -> {
				// Index 4: the details view model needs only the module's SavedStateHandle, so it
				// sees the saved state of the scope ProviderModule was created for.
				val savedStateHandle = module.savedStateHandle

				return DetailsViewModel(savedStateHandle)
			}
			5 -> {
				// Index 5: getIdentityService builds a new AuthService, and with it a new REST
				// adapter, on each call, so this branch makes four adapters for its four
				// AuthUseCase instances.
				val schedulers = component.schedulerProvider.get() as AppSchedulers

				val identityRepository = module.getIdentityService()
				val authUseCaseMode2 = AuthUseCase(identityRepository, 2)
				val secondIdentityRepository = module.getIdentityService()
				val authUseCaseMode1 = AuthUseCase(secondIdentityRepository, 1)
				val thirdIdentityRepository = module.getIdentityService()
				val authUseCaseMode0 = AuthUseCase(thirdIdentityRepository, 0)
				val fourthIdentityRepository = module.getIdentityService()
				val authUseCaseMode3 = AuthUseCase(fourthIdentityRepository, 3)
				// Arguments are positional, so the mode order 2, 1, 0, 3 passed here must follow
				// AccountViewModel's parameter order.
				return AccountViewModel(schedulers, authUseCaseMode2, authUseCaseMode1, authUseCaseMode0, authUseCaseMode3)
			}
			6 -> {
				val schedulers = component.schedulerProvider.get() as AppSchedulers

				// Index 6: bookmarks and features each get their own use case. The feature
				// Repository is filled through its source property rather than its constructor.
				val bookmarkRepository = SourceRepository(module.appComponent.bookmarkProvider.get() as BookmarkDataSource)
				val bookmarkUseCase = UseCase(5, bookmarkRepository)

				val featureSource = module.appComponent.featureDataSource.get() as FeatureDataSource

				val featureRepository = Repository()

				featureRepository.source = featureSource

				val featureUseCase = UseCase(1, featureRepository)
				val dataRepository = ProviderModule.interception(module)
				return OffersViewModel(schedulers, bookmarkUseCase, featureUseCase, dataRepository)
			}
			7 -> {
				// Index 7: builds identity, inventory, collection and storage use cases.
				// getCollectionRepository and getDatabaseRepository both read the database
				// provider, so the database comes from the shared provider while the DAO wrappers
				// are new.
				val identityRepository = module.getIdentityService()

				val authUseCase = AuthUseCase(identityRepository, 2)
				val inventoryRepository = SourceRepository(module.appComponent.inventoryProvider.get() as InventoryDataSource)
				val inventoryUseCase = UseCase(4, inventoryRepository)

				val collectionRepository = module.getCollectionRepository()

				val collectionUseCase = CollectionUseCase(collectionRepository)
				val databaseRepository = module.getDatabaseRepository()

				val storageUseCase = StorageUseCase(databaseRepository)
				return InventoryViewModel(authUseCase, inventoryUseCase, collectionUseCase, storageUseCase)
			}
			8 -> {
				// Index 8: the account provider is read four times and getBraintreeWrapper is
				// called three times. Each result feeds a separate use case, with modes 0, 1, 3, 2
				// for accounts and 0, 1, 2 for connections.
				val accountDataSource = module.appComponent.accountProvider.get() as AccountDataSource
				val accountUseCaseMode0 = AccountUseCase(accountDataSource, 0)

				val appComponent = module.appComponent

				val secondAccountDataSource = appComponent.accountProvider.get() as AccountDataSource
				val accountUseCaseMode1 = AccountUseCase(secondAccountDataSource, 1)
				val connectionWrapper = module.getBraintreeWrapper()
				val connectionUseCaseMode0 = ConnectionUseCase(connectionWrapper, 0)
				val secondConnectionWrapper = module.getBraintreeWrapper()
				val connectionUseCaseMode1 = ConnectionUseCase(secondConnectionWrapper, 1)
				val thirdAccountDataSource = appComponent.accountProvider.get() as AccountDataSource
				val accountUseCaseMode3 = AccountUseCase(thirdAccountDataSource, 3)
				val fourthAccountDataSource = appComponent.accountProvider.get() as AccountDataSource
				val accountUseCaseMode2 = AccountUseCase(fourthAccountDataSource, 2)
				val thirdConnectionWrapper = module.getBraintreeWrapper()
				val connectionUseCaseMode2 = ConnectionUseCase(thirdConnectionWrapper, 2)
				val dataRepository = ProviderModule.interception(module)
				val savedSearchStore = component.savedSearchProvider.get() as SavedSearchStore
				// provideApiService builds one new REST adapter just for this branch's ApiUseCase.
				val apiService = AppComponent.provideApiService(appComponent)
				val apiRepository = RemoteRepository(apiService)
				val apiWrapper = o_2(29, apiRepository)
				val apiUseCase = ApiUseCase(apiWrapper, 1)
				val schedulers = component.schedulerProvider.get() as AppSchedulers
				val savedStateHandle = module.savedStateHandle
				// Arguments are positional, so this order must match the ListingViewModel
				// constructor. Note that accountUseCaseMode3 is passed before accountUseCaseMode2.
				return ListingViewModel(
					accountUseCaseMode0,
					accountUseCaseMode1,
					connectionUseCaseMode0,
					connectionUseCaseMode1,
					accountUseCaseMode3,
					accountUseCaseMode2,
					connectionUseCaseMode2,
					dataRepository,
					savedSearchStore,
					apiUseCase,
					savedStateHandle,
					schedulers,
				)
			}
			9 -> {
				// Index 9: repeats the connection, interception, saved search and API pieces of
				// branch 8, but with connection mode 3 and no account use cases.
				val connectionWrapper = module.getBraintreeWrapper()

				val connectionUseCase = ConnectionUseCase(connectionWrapper, 3)
				val dataRepository = ProviderModule.interception(module)

				val savedSearchStore = component.savedSearchProvider.get() as SavedSearchStore

				val apiService = AppComponent.provideApiService(module.appComponent)
				val apiRepository = RemoteRepository(apiService)
				val apiWrapper = o_2(29, apiRepository)
				val apiUseCase = ApiUseCase(apiWrapper, 1)
				val savedStateHandle = module.savedStateHandle
				return ListingEditViewModel(connectionUseCase, dataRepository, savedSearchStore, apiUseCase, savedStateHandle)
			}
			10 -> {
				// Index 10 builds the home view model from 32 arguments. The nine
				// getServiceRepository calls make two REST adapters each. Eight more come from the
				// QueryApi and CommandApi builds, provideAuthService, the three nested auth
				// sources and two provideApiService calls. One get on this index therefore builds
				// 26 adapters.
				val purchaseDataSource = module.appComponent.purchaseDataProvider.get() as PurchaseDataSource

				val purchaseWrapper = o_2(purchaseDataSource)
				val purchaseUseCaseMode2 = PurchaseUseCase(purchaseWrapper, 2)
				val serviceRepository = module.getServiceRepository()
				val serviceUseCaseMode2 = ServiceUseCase(serviceRepository, 2)
				val collectionRepository = module.getCollectionRepository()
				val collectionSearchUseCaseMode1 = CollectionSearchUseCase(collectionRepository, 1)
				val appComponent = module.appComponent
				val checkoutClient = appComponent.checkoutProvider.get() as CheckoutClient
				val checkoutRepository = CheckoutRepository(checkoutClient)
				val checkoutUseCase = UseCase(8, checkoutRepository)
				val apiClient = appComponent.apiClientProvider.get() as ApiClient
				val clientWrapper = o_2(apiClient)
				val clientUseCase = ClientUseCase(clientWrapper, 1)
				// QueryApi is created from its own adapter and wrapped twice, first in
				// ClientRepository and then in RemoteRepository, before it reaches the use case.
				val queryApi = appComponent.buildRetrofit().create(QueryApi::class.java) as QueryApi
				val clientRepository = ClientRepository(queryApi)
				val queryRepository = RemoteRepository(clientRepository)
				val queryUseCase = UseCase(7, queryRepository)
				val authService = AppComponent.provideAuthService(appComponent)
				val authRepository = AuthRepository(authService)
				val authDatabaseRepository = DatabaseRepository(21, authRepository)
				val authUseCase = UseCase(2, authDatabaseRepository)
				// Service use cases are created in mode order 2, 0, 1, 7, 4, 5, 6, 8, 3, each from
				// a new getServiceRepository call. They are passed to the constructor in that same
				// creation order.
				val serviceRepositoryMode0 = module.getServiceRepository()
				val serviceUseCaseMode0 = ServiceUseCase(serviceRepositoryMode0, 0)
				val serviceRepositoryMode1 = module.getServiceRepository()
				val serviceUseCaseMode1 = ServiceUseCase(serviceRepositoryMode1, 1)
				val serviceRepositoryMode7 = module.getServiceRepository()
				val serviceUseCaseMode7 = ServiceUseCase(serviceRepositoryMode7, 7)
				val serviceRepositoryMode4 = module.getServiceRepository()
				val serviceUseCaseMode4 = ServiceUseCase(serviceRepositoryMode4, 4)
				val serviceRepositoryMode5 = module.getServiceRepository()
				val serviceUseCaseMode5 = ServiceUseCase(serviceRepositoryMode5, 5)
				val apiService = AppComponent.provideApiService(appComponent)
				val apiRepository = RemoteRepository(apiService)
				val apiWrapper = o_2(29, apiRepository)
				val apiUseCaseMode1 = ApiUseCase(apiWrapper, 1)
				val serviceRepositoryMode6 = module.getServiceRepository()
				val serviceUseCaseMode6 = ServiceUseCase(serviceRepositoryMode6, 6)
				val secondPurchaseDataSource = appComponent.purchaseDataProvider.get() as PurchaseDataSource
				val secondPurchaseWrapper = o_2(secondPurchaseDataSource)
				val purchaseUseCaseMode1 = PurchaseUseCase(secondPurchaseWrapper, 1)
				val serviceRepositoryMode8 = module.getServiceRepository()
				val serviceUseCaseMode8 = ServiceUseCase(serviceRepositoryMode8, 8)
				// Each auth source nests a new AuthService inside two SourceRepository layers. The
				// three built in this branch differ only in their AuthSourceUseCase mode: 1, 2 and
				// 0.
				val authSourceMode1 = SourceRepository(17, SourceRepository(21, AppComponent.provideAuthService(appComponent)))
				val authSourceUseCaseMode1 = AuthSourceUseCase(authSourceMode1, 1)
				val authSourceMode2 = SourceRepository(17, SourceRepository(21, AppComponent.provideAuthService(appComponent)))
				val authSourceUseCaseMode2 = AuthSourceUseCase(authSourceMode2, 2)
				// The rating data source is handed to the view model as is, with no repository or
				// use case around it.
				val ratingDataSource = component.ratingProvider.get() as RatingDataSource
				val orderRepositoryMode2 = module.getUserDataRepository()
				val orderUseCaseMode2 = OrderUseCase(orderRepositoryMode2, 2)
				val orderRepositoryMode0 = module.getUserDataRepository()
				val orderUseCaseMode0 = OrderUseCase(orderRepositoryMode0, 0)
				val serviceRepositoryMode3 = module.getServiceRepository()
				val serviceUseCaseMode3 = ServiceUseCase(serviceRepositoryMode3, 3)
				val authSourceMode0 = SourceRepository(17, SourceRepository(21, AppComponent.provideAuthService(appComponent)))
				val authSourceUseCaseMode0 = AuthSourceUseCase(authSourceMode0, 0)
				val orderRepositoryMode4 = module.getUserDataRepository()
				val orderUseCaseMode4 = OrderUseCase(orderRepositoryMode4, 4)
				val preferences = component.preferencesProvider.get() as SharedPreferences
				val schedulers = component.schedulerProvider.get() as AppSchedulers
				val dataRepository = ProviderModule.interception(module)
				val savedSearchStore = component.savedSearchProvider.get() as SavedSearchStore
				val secondCollectionRepository = module.getCollectionRepository()
				val collectionSearchUseCaseMode0 = CollectionSearchUseCase(secondCollectionRepository, 0)
				val secondApiService = AppComponent.provideApiService(appComponent)
				val secondApiRepository = RemoteRepository(secondApiService)
				val secondApiWrapper = o_2(29, secondApiRepository)
				val apiUseCaseMode0 = ApiUseCase(secondApiWrapper, 0)
				// CommandApi gets its own adapter and is wrapped in two Repository layers before
				// going into UseCase.
				val commandApi = appComponent.buildRetrofit().create(CommandApi::class.java) as CommandApi

				val commandRepository = Repository(commandApi)

				val commandWrapper = Repository(commandRepository)
				val commandUseCase = UseCase(3, commandWrapper)
				val savedStateHandle = module.savedStateHandle
				// All 32 arguments are positional, so moving a line above changes nothing, but the
				// order here must follow the HomeViewModel constructor. Here savedStateHandle
				// comes before savedSearchStore, the reverse of branch 9.
				return HomeViewModel(
					purchaseUseCaseMode2,
					serviceUseCaseMode2,
					collectionSearchUseCaseMode1,
					checkoutUseCase,
					clientUseCase,
					queryUseCase,
					authUseCase,
					serviceUseCaseMode0,
					serviceUseCaseMode1,
					serviceUseCaseMode7,
					serviceUseCaseMode4,
					serviceUseCaseMode5,
					apiUseCaseMode1,
					serviceUseCaseMode6,
					purchaseUseCaseMode1,
					serviceUseCaseMode8,
					authSourceUseCaseMode1,
					authSourceUseCaseMode2,
					ratingDataSource,
					orderUseCaseMode2,
					orderUseCaseMode0,
					serviceUseCaseMode3,
					authSourceUseCaseMode0,
					orderUseCaseMode4,
					preferences,
					schedulers,
					dataRepository,
					savedStateHandle,
					savedSearchStore,
					collectionSearchUseCaseMode0,
					apiUseCaseMode0,
					commandUseCase,
				)
			}
			11 -> {
				// Index 11: the wallet provider feeds the messages view model through a
				// DatabaseRepository and a single use case, alongside the saved state.
				val walletDataSource = module.appComponent.walletProvider.get() as WalletDataSource

				val walletRepository = DatabaseRepository(walletDataSource)
				val walletUseCase = UseCase(11, walletRepository)
				val savedStateHandle = module.savedStateHandle

				return MessagesViewModel(walletUseCase, savedStateHandle)
			}
			12 -> {
				// Index 12: built the same way as branch 1's network use case, but as a new
				// instance over a new RemoteRepository around the shared network client.
				val networkClient = module.appComponent.networkClientProvider.get() as NetworkClient

				val networkRepository = RemoteRepository(networkClient)
				val networkUseCase = UseCase(9, networkRepository)
				return ShippingViewModel(networkUseCase)
			}
			13 -> {
				// Index 13: two HistoryUseCase instances, modes 0 and 1, each over its own
				// DataRepository around the history provider's result.
				val historyDataSource = module.appComponent.historyProvider.get() as HistoryDataSource

				val historyRepository = DataRepository(historyDataSource)
				val historyUseCaseMode0 = HistoryUseCase(historyRepository, 0)
				val secondHistoryDataSource = module.appComponent.historyProvider.get() as HistoryDataSource

				val secondHistoryRepository = DataRepository(secondHistoryDataSource)
				val historyUseCaseMode1 = HistoryUseCase(secondHistoryRepository, 1)
				val savedStateHandle = module.savedStateHandle
				return WishlistViewModel(historyUseCaseMode0, historyUseCaseMode1, savedStateHandle)
			}
			14 -> {
				// Index 14: the auth data use case is built the same way as in branch 1, but as a
				// separate instance.
				val authDataSource = module.appComponent.authDataProvider.get() as AuthDataSource

				val authRepository = Repository(authDataSource)
				val authUseCase = UseCase(0, authRepository)
				return PaymentsViewModel(authUseCase)
			}
			15 -> {
				// Index 15: four order use cases in modes 0, 2, 1, 6, each over its own
				// getUserDataRepository wrapper around the order provider's result.
				val orderRepository = module.getUserDataRepository()

				val orderUseCaseMode0 = OrderUseCase(orderRepository, 0)
				val secondOrderRepository = module.getUserDataRepository()

				val orderUseCaseMode2 = OrderUseCase(secondOrderRepository, 2)
				val thirdOrderRepository = module.getUserDataRepository()

				val orderUseCaseMode1 = OrderUseCase(thirdOrderRepository, 1)
				val fourthOrderRepository = module.getUserDataRepository()

				val orderUseCaseMode6 = OrderUseCase(fourthOrderRepository, 6)
				return ProfileViewModel(orderUseCaseMode0, orderUseCaseMode2, orderUseCaseMode1, orderUseCaseMode6)
			}
			16 -> {
				// Index 16: the settings view model takes 14 arguments. getDatabaseRepository is
				// called three times and its results are used three ways: wrapped in Repository,
				// wrapped in DataRepository, and passed to StorageUseCase.
				val cacheRepository = SourceRepository(module.appComponent.cacheProvider.get() as CacheStore)
				val cacheUseCaseMode2 = CacheUseCase(cacheRepository, 2)
				val dataRepository = ProviderModule.interception(module)
				val preferences = component.preferencesProvider.get() as SharedPreferences
				val databaseRepository = module.getDatabaseRepository()
				val databaseWrapper = Repository(databaseRepository)
				val secondDatabaseRepository = module.getDatabaseRepository()
				val databaseDataRepository = DataRepository(secondDatabaseRepository)
				val secondCacheRepository = SourceRepository(module.appComponent.cacheProvider.get() as CacheStore)
				val cacheUseCaseMode1 = CacheUseCase(secondCacheRepository, 1)
				// The order use cases here use modes 0, 2, 4, 1, 5, with one getUserDataRepository
				// call for each.
				val orderRepositoryMode0 = module.getUserDataRepository()
				val orderUseCaseMode0 = OrderUseCase(orderRepositoryMode0, 0)
				val orderRepositoryMode2 = module.getUserDataRepository()
				val orderUseCaseMode2 = OrderUseCase(orderRepositoryMode2, 2)
				val orderRepositoryMode4 = module.getUserDataRepository()
				val orderUseCaseMode4 = OrderUseCase(orderRepositoryMode4, 4)
				val thirdDatabaseRepository = module.getDatabaseRepository()
				val storageUseCase = StorageUseCase(thirdDatabaseRepository)
				val orderRepositoryMode1 = module.getUserDataRepository()
				val orderUseCaseMode1 = OrderUseCase(orderRepositoryMode1, 1)
				val orderRepositoryMode5 = module.getUserDataRepository()
				val orderUseCaseMode5 = OrderUseCase(orderRepositoryMode5, 5)
				val savedSearchStore = component.savedSearchProvider.get() as SavedSearchStore
				val savedStateHandle = module.savedStateHandle

				return SettingsViewModel(
					cacheUseCaseMode2,
					dataRepository,
					preferences,
					databaseWrapper,
					databaseDataRepository,
					cacheUseCaseMode1,
					orderUseCaseMode0,
					orderUseCaseMode2,
					orderUseCaseMode4,
					storageUseCase,
					orderUseCaseMode1,
					orderUseCaseMode5,
					savedStateHandle,
					savedSearchStore,
				)
			}
			else -> throw AssertionError(index)
		}
	}
}
