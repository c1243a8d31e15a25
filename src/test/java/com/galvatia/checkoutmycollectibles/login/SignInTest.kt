package com.galvatia.checkoutmycollectibles.login

import android.content.SharedPreferences
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.auth.AuthInterceptor
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import com.microsoft.identity.client.PublicClientApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** Sign in, the terms and sign out from the app's start, for a user with no session on the device. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = TestServer.rule(signedIn = false)
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private val auth get() = TestServer.app().component.schedulerProvider.get() as AuthInterceptor
    private val storedUserId get() = (TestServer.app().component.preferencesProvider.get() as SharedPreferences).getString("userId", null)

    @Test
    fun theStartupGateLeadsToSignInTheTermsAreAcceptedAndTheDashboardSignsOut() {
        compose.awaitText("Sign in with your marketplace account.")
        compose.onNodeWithText("Sign in").performClick()
        // Signed in: the user shows and the id is stored; not activated yet: the agreement with its links.
        compose.awaitText("Signed in as collector")
        assertEquals("local-user", storedUserId)
        compose.awaitText("Privacy Policy", substring = true)
        compose.onNodeWithText("Accept").performClick()
        compose.waitUntil(10_000) { StubServer.store.agreementAccepted }
        // Activated, the sign-in screen is left; the dashboard shows the user and signs out.
        compose.onNodeWithText("Dashboard").performClick()
        compose.awaitText("collector")
        compose.onNodeWithText("Sign out").performScrollTo().performClick()
        compose.awaitText("Sign in to see your funds, sales and purchases.")
        compose.onNodeWithText("Available credit").assertDoesNotExist()
        assertNull(auth.accountHolder.d())
        assertEquals(false, auth.signedIn.d())
        // The signed-out row leads to sign in again.
        compose.onNodeWithText("Sign in").performScrollTo().performClick()
        compose.awaitText("Sign in with your marketplace account.")
    }

    @Test
    fun aCancelledSignInLeavesTheUserSignedOut() {
        compose.awaitText("Sign in with your marketplace account.")
        (auth.applicationHolder.d() as PublicClientApplication).cancelSignIn = true
        compose.onNodeWithText("Sign in").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Sign in").assertExists()
        assertEquals(false, auth.signedIn.d())
        assertNull(storedUserId)
    }
}
