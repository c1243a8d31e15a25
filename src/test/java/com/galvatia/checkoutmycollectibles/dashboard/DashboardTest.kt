/*
 * Checks the Dashboard tab of a full MainActivity run against the test server. The server rule
 * wraps the compose rule, so the server is up before the activity starts. In both tests the user
 * signs in, opens the tab and waits for the funds amount. The first test turns the history flags
 * on and expects the newest sales and purchases, at most five of each. The second leaves the flags
 * as bundled and expects both history headings to be absent.
 */
package com.galvatia.checkoutmycollectibles.dashboard

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bar's Dashboard tab from the app's start: the user's funds and newest sales and purchases (signed out: SignInTest). */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val server = TestServer.rule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * RuleChain starts the outer server rule before the compose rule launches the activity, and
     * ends it after the activity is gone.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun signedInItShowsTheFundsAndTheNewestSalesAndPurchases() {
        // The flags are changed before sign-in and before the tab is opened, so the dashboard
        // reads the new values.
        historyFlagsOn()
        compose.signIn()
        compose.onNodeWithText("Dashboard").performClick()
        compose.awaitText("\$123.45")
        compose.awaitText("#7 - Exclusives - Sample Skater")
        compose.awaitText("#12 - Photo Variation - Tom Brady")
        // Five of each, newest first: the purchases' sixth is not among them.
        compose.onNodeWithText("#15 - Base - Card 15").assertDoesNotExist()
    }

    @Test
    fun withTheirFlagsOffTheHistoriesAreHidden() {
        // historyFlagsOn is not called, so the flags keep their bundled local values.
        compose.signIn()
        compose.onNodeWithText("Dashboard").performClick()
        // Waiting for the funds first means the headings are checked on a loaded screen, not one
        // that has not drawn yet.
        compose.awaitText("\$123.45")
        compose.onNodeWithText("Recent sales").assertDoesNotExist()
        compose.onNodeWithText("Recent purchases").assertDoesNotExist()
    }
}
