/*
 * Holds one singleton provider per indexed dependency and assembles REST adapters from them.
 * buildRetrofit takes the HTTP client from okHttpClientProvider and builds a JSON mapper with the
 * app's type adapters. It then checks the configured base URL and fixes the order of the converter
 * and call adapter factories. The companion methods turn a freshly built adapter into an
 * ApiService or an AuthService. No adapter is cached, so every provideApiService,
 * provideAuthService or direct buildRetrofit call repeats the whole build, and ProviderModule and
 * ProviderFactory trigger it many times per view model.
 */
package app.checkout.ui2

import api.ApiService
import auth.AuthService
import builders.JsonMapperBuilder
import retrofit2.CallAdapter.Factory as CallAdapterFactory
import calls.CallPlatform
import calls.DefaultConverters
import calls.ExecutorCallAdapterFactory
import calls.FutureCallAdapterFactory
import calls.OptionalConverters

import com.galvatia.checkoutmycollectibles.BuildConfig
import com.galvatia.checkoutmycollectibles.core.data.DateTimeAdapter
import com.galvatia.checkoutmycollectibles.core.data.PromotionTypeAdapter
import com.galvatia.checkoutmycollectibles.core.data.RookieDesignationAdapter
import com.galvatia.checkoutmycollectibles.core.data.UUIDAdapter

import common.SettingsModule
import config.BuildFlags
import config.Environment
import context.ApplicationContextModule
import entry.ComponentEntryPoint
import generated.GeneratedMarker
import okhttp3.OkHttpClient as HttpClient
import http.UrlBuilder
import json.JsonConverterFactory
import network.NetworkModule
import provider.InstanceProvider
import rest.RestAdapter
import scope.Providers
import serialization.BuiltInAdapterFactory
import serialization.JsonMapper
import text.TextConverterFactory

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

class AppComponent(
	val owner: NetworkModule,
	val settings: SettingsModule,
	val applicationContext: ApplicationContextModule,
	val environment: Environment,
	val flags: BuildFlags,
) : AppInjector, ComponentEntryPoint, GeneratedMarker {
	val self: AppComponent = this

	// Singleton providers; the index picks what each one builds.
	val schedulerProvider: InstanceProvider = Providers.singleton(this, 0)

	/**
	 * okHttpClientProvider takes index 2 and dataSourceProvider index 1. buildRetrofit reads this
	 * provider for every adapter it makes, so all adapters share the client instance it holds.
	 */
	val okHttpClientProvider: InstanceProvider = Providers.singleton(this, 2)

	val dataSourceProvider: InstanceProvider = Providers.singleton(this, 1)

	val remoteDataSourceProvider: InstanceProvider = Providers.singleton(this, 3)

	val apiClientProvider: InstanceProvider = Providers.singleton(this, 4)

	val authDataProvider: InstanceProvider = Providers.singleton(this, 5)

	val networkClientProvider: InstanceProvider = Providers.singleton(this, 6)

	val purchaseDataProvider: InstanceProvider = Providers.singleton(this, 7)

	val featureFlagRepositoryProvider: InstanceProvider = Providers.singleton(this, 8)

	val purchaseRemoteProvider: InstanceProvider = Providers.singleton(this, 9)

	val databaseProvider: InstanceProvider = Providers.singleton(this, 10)

	val cacheProvider: InstanceProvider = Providers.singleton(this, 11)

	val orderProvider: InstanceProvider = Providers.singleton(this, 12)

	val bookmarkProvider: InstanceProvider = Providers.singleton(this, 13)

	val featureDataSource: InstanceProvider = Providers.singleton(this, 14)

	val inventoryProvider: InstanceProvider = Providers.singleton(this, 15)

	/**
	 * notificationProvider takes 17 while accountProvider takes 16, so the indices do not follow
	 * declaration order. Match a provider by its number, not its position.
	 */
	val notificationProvider: InstanceProvider = Providers.singleton(this, 17)

	val accountProvider: InstanceProvider = Providers.singleton(this, 16)

	val connectionProvider: InstanceProvider = Providers.singleton(this, 18)

	val savedSearchProvider: InstanceProvider = Providers.singleton(this, 19)

	val checkoutProvider: InstanceProvider = Providers.singleton(this, 20)

	val ratingProvider: InstanceProvider = Providers.singleton(this, 21)

	val preferencesProvider: InstanceProvider = Providers.singleton(this, 22)

	val walletProvider: InstanceProvider = Providers.singleton(this, 23)

	val historyProvider: InstanceProvider = Providers.singleton(this, 24)

	// Builds the REST adapter with the JSON adapters and the API base URL (the build setting).
	fun buildRetrofit(): RestAdapter {
		// Everything below except the HTTP client is built anew on each call. Two calls therefore
		// give two adapters with separate JSON mappers, factory lists and service method caches.
		val client = okHttpClientProvider.get() as HttpClient
		val builder = JsonMapperBuilder(1)
		val adapterFactory = BuiltInAdapterFactory(6)
		val factories = builder.factories

		builder.lastOffset = 1
		// add(0, …) puts the built-in adapter factory at the front of the builder's factory list,
		// ahead of anything already there. The four app adapters are added through add only after
		// that.
		factories.add(0, adapterFactory)

		builder.add(RookieDesignationAdapter())
		builder.add(DateTimeAdapter())
		builder.add(PromotionTypeAdapter())
		builder.add(UUIDAdapter())

		val jsonMapper = JsonMapper(builder)

		val platform = CallPlatform.current

		val converterFactories = ArrayList<Any>()
		val userCallAdapterFactories = ArrayList<CallAdapterFactory>()
		val urlBuilder = UrlBuilder()

		urlBuilder.parse(null, BuildConfig.API_BASE_URL)

		val baseUrl = urlBuilder.build()
		val pathSegments = baseUrl.pathSegments

		// The message ties a trailing slash to an empty last path segment. Any other last segment
		// throws IllegalArgumentException. Because the check runs on every call, a bad configured
		// value makes every service lookup that goes through this method fail the same way.
		if ("" != pathSegments[pathSegments.size - 1]) {
			val message = "baseUrl must end in /: $baseUrl"

			throw IllegalArgumentException(message)
		}

		// Text conversion is registered before JSON. Both end up between the built-in converters
		// and the optional converters assembled below.
		converterFactories.add(TextConverterFactory())
		converterFactories.add(JsonConverterFactory(jsonMapper))

		val executor: Executor = platform.callbackExecutor()
		// The user list starts empty, so after addAll the future factory comes first and the
		// executor factory second. The executor factory is bound to the platform's callback
		// executor.
		val callAdapterFactories = ArrayList<CallAdapterFactory>(userCallAdapterFactories)
		val executorFactory = ExecutorCallAdapterFactory(executor)

		callAdapterFactories.addAll(Arrays.asList<CallAdapterFactory>(FutureCallAdapterFactory.INSTANCE, executorFactory))

		// Sized for the built-in entry, the two user converter factories and the single optional
		// entry: 1 + 2 + 1 = 4.
		val size = converterFactories.size + 2

		val allConverterFactories = ArrayList<Any>(size)
		val builtInConverters = DefaultConverters()

		// With unitSupport on, the built-in converters are placed first and OptionalConverters
		// last, giving the final order built-in, text, JSON, optional.
		builtInConverters.unitSupport = true

		allConverterFactories.add(builtInConverters)
		allConverterFactories.addAll(converterFactories)
		allConverterFactories.addAll(Collections.singletonList(OptionalConverters.INSTANCE))

		// Both lists are wrapped read-only before being handed over, so later code cannot add
		// factories to an adapter that already exists.
		val unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories)

		val unmodifiableCallAdapterFactories = Collections.unmodifiableList(callAdapterFactories)

		val restAdapter = RestAdapter()

		// Each adapter gets its own ConcurrentHashMap, so service method lookups are cached per
		// adapter, not across the many adapters this class builds.
		restAdapter.serviceMethodCache = ConcurrentHashMap()
		restAdapter.callFactory = client
		restAdapter.baseUrl = baseUrl
		restAdapter.converterFactories = unmodifiableConverterFactories
		restAdapter.callAdapterFactories = unmodifiableCallAdapterFactories

		return restAdapter
	}

	companion object {
		/**
		 * Each call builds a complete new adapter and asks it for an ApiService. The cast assumes
		 * create returns the requested interface.
		 */
		@JvmStatic
		fun provideApiService(component: AppComponent): ApiService {
			val restAdapter: RestAdapter = component.buildRetrofit()
			val service = restAdapter.create(ApiService::class.java)
			return service as ApiService
		}

		/**
		 * Works like provideApiService, but for AuthService. ProviderModule calls this once for
		 * every identity, service or auth source repository it makes, each time with a new
		 * adapter.
		 */
		@JvmStatic
		fun provideAuthService(component: AppComponent): AuthService {
			val restAdapter: RestAdapter = component.buildRetrofit()
			val service = restAdapter.create(AuthService::class.java)
			return service as AuthService
		}
	}
}
