package com.galvatia.checkoutmycollectibles.network

import api.CollectiblesApi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import server.StubServer

/**
 * The app's CollectiblesApi as app/checkout/ui2/AppComponent builds it (plain-text converter, then
 * Moshi with the app's adapters), against the stand-in server. To be swapped for the DI graph.
 */
object TestApi {
    fun collectibles(baseUrl: HttpUrl = StubServer.start()): CollectiblesApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(StubServer.moshi))
        .build()
        .create(CollectiblesApi::class.java)
}
