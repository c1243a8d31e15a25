package com.galvatia.checkoutmycollectibles

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import api.CollectiblesApi
import app.checkout.ui2.AppComponent
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StubServer

/**
 * The stand-in server on the port of the app's base-URL setting, and the app as its own graph builds it.
 */
object TestServer {
    fun start(): HttpUrl = StubServer.start(BuildConfig.API_BASE_URL.toHttpUrl().port)

    /** The host's part: Robolectric's active network gets internet access, as a connected device's has. */
    fun connectNetwork() {
        val manager = app().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    fun app(): CheckOutMyCollectiblesApplication = ApplicationProvider.getApplicationContext()

    /** The REST service from the app graph. */
    fun api(): CollectiblesApi = AppComponent.provideApiService(app().component)
}
