package com.galvatia.checkoutmycollectibles

import androidx.test.core.app.ApplicationProvider
import api.CollectiblesApi
import app.checkout.ui2.AppComponent
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import server.StubServer

/**
 * The stand-in server on the port of the app's base-URL setting, and the app as its own graph builds it.
 */
object TestServer {
    fun start(): HttpUrl = StubServer.start(BuildConfig.API_BASE_URL.toHttpUrl().port)

    fun app(): CheckOutMyCollectiblesApplication = ApplicationProvider.getApplicationContext()

    /** The REST service from the app graph. */
    fun api(): CollectiblesApi = AppComponent.provideApiService(app().component)
}
