package com.galvatia.checkoutmycollectibles

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import androidx.test.core.app.ApplicationProvider
import api.CollectiblesApi
import app.auth.AuthInterceptor
import app.auth.SignInCoroutine
import app.checkout.ui2.AppComponent
import app.navigation.routes.DestinationHolder
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.rules.ExternalResource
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

    /**
     * Signs the MSAL stand-in's local account in on this device through the app's auth service, as an earlier session
     * of the app would have: the startup-auth gate then restores the session instead of sending the user to sign in.
     */
    fun signIn() {
        val auth = app().component.schedulerProvider.get() as AuthInterceptor
        runBlocking { callbackFlow<SignInCoroutine?> { auth.startSignInWithGoogle(this) }.take(2).toList() }
    }

    /**
     * The outer rule around a compose rule on MainActivity: the server and the network are up before the app starts,
     * the user signed in unless [signedIn] is false ([then] runs after that), and the server stops after the test.
     */
    fun rule(signedIn: Boolean = true, then: () -> Unit = {}): ExternalResource = object : ExternalResource() {
        override fun before() {
            start()
            connectNetwork()
            if (signedIn) signIn()
            then()
        }

        override fun after() {
            StubServer.shutdown()
            // The destination a launch chose (a notification, a link) is static: it would open in the next test's app.
            DestinationHolder.destination = null
        }
    }

    fun app(): CheckOutMyCollectiblesApplication = ApplicationProvider.getApplicationContext()

    /** The REST service from the app graph. */
    fun api(): CollectiblesApi = AppComponent.provideApiService(app().component)
}

/** Waits up to 10 s until a node shows [text] (with [substring], a text that holds it). */
fun ComposeTestRule.awaitText(text: String, substring: Boolean = false) = waitUntil(10_000) {
    onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
}

/** A compose rule on MainActivity launched as an `item` notification opens it: the detail of item [itemId]. */
fun itemNotificationRule(itemId: String): AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity> {
    val notification = Intent().setClassName("com.galvatia.checkoutmycollectibles", MainActivity::class.java.name)
        .putExtra("type", "item").putExtra("itemId", itemId)
    return AndroidComposeTestRule(ActivityScenarioRule(notification)) { rule ->
        var activity: MainActivity? = null
        rule.scenario.onActivity { activity = it }
        activity!!
    }
}
