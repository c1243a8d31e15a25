/*
 * Checks the dashboard's account menu and rate-the-app link in the full MainActivity against the
 * stub server. Before each test the Dashboard tab is opened. Rows that lead inside the app are
 * checked by the route they ask for; rows that lead outside are checked by the intent Robolectric
 * records as started.
 */
package com.galvatia.checkoutmycollectibles.dashboard

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dashboard's account menu and the rate-the-app link: each row opens its route or its web page. */
@RunWith(RobolectricTestRunner::class)
class AccountMenuTest {
    private val server = TestServer.rule()
    /**
     * A plain launch without extras, which opens the home screen with the bottom bar.
     */
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /**
     * Runs after the rules, so the server is up and the user signed in.
     */
    @Before
    fun openDashboard() {
        compose.onNodeWithText("Dashboard").performClick()
        // Inventory shows once the dashboard's menu is on screen.
        compose.awaitText("Inventory")
    }

    private fun pageOpenedBy(text: String) = compose.run {
        onNodeWithText(text).performScrollTo().performClick()
        // Returns the oldest intent recorded by the shadow activity and removes it, so each call
        // sees the page its own click opened.
        shadowOf(activity).nextStartedActivity
    }

    @Test
    fun eachRowOpensItsRouteOrItsPage() {
        // Each row label mapped to a part of the route its click must ask for.
        val routes = mapOf(
            "Inventory" to "inventory", "Watch List" to "watch-list", "Saved Searches" to "saved-searches",
            "My Offers" to "OffersHistory", "Notification Settings" to "notification-settings",
        )
        for ((row, route) in routes) {
            val asked = compose.routeAskedBy(row)
            // The message names the row, the expected part and what was asked, to show which row
            // failed.
            assertTrue("$row asks for $route: $asked", asked!!.contains(route))
        }
        // The page rows open their full URLs as the intent's data.
        assertEquals("https://www.marketplace.example/privacy", pageOpenedBy("Privacy Policy").dataString)
        assertEquals("https://www.marketplace.example/UserAgreement", pageOpenedBy("User Agreement").dataString)
    }

    @Test
    fun rateTheAppOpensThePlayStore() {
        // The about block shows the link once opened.
        compose.onNodeWithText("Show more").performScrollTo().performClick()
        // Clicks at the left edge, on the start of the link text, rather than at the node's
        // centre.
        compose.onNodeWithText("Rate the app in the Play Store").performScrollTo().performTouchInput { click(Offset(1f, centerY)) }
        val intent = shadowOf(compose.activity).nextStartedActivity
        // The intent targets the Play Store app by its package name.
        assertEquals("com.android.vending", intent.`package`)
        assertTrue(intent.dataString!!.startsWith("https://play.google.com/store/apps/details"))
    }
}
