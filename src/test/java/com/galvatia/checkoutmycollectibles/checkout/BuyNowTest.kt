/*
 * Buys an item from the detail that a launch intent with the item extras opens, against the stub
 * server. A TestRule puts the item id into the shared intent, chosen by the test's name;
 * TestServer.rule starts the server, connects the network and signs in; and the compose rule
 * launches MainActivity with the intent. The chain order is needed: the extra and the server must
 * be ready before the activity exists. Each test buys through the screen, then checks the screen
 * and the stub server's store.
 */
package com.galvatia.checkoutmycollectibles.checkout

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/** Buy now from the item detail that an `item` notification opens, with $123.45 of store credit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BuyNowTest {
    /**
     * One intent is shared: the item rule adds itemId to it before the scenario launches it.
     */
    private val notification = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("type", "item")
    // Each test opens its own item: cardhound's $95.50 Ken Sample, or (refused) demo_owner's $150.00 one.
    private val item = TestRule { base, description ->
        base.also { notification.putExtra("itemId", if ("Without" in description.methodName) "77665547" else "77665546") }
    }
    /**
     * Signed in by default, so the detail can show the user's credit.
     */
    private val server = TestServer.rule()
    /**
     * The activity for the compose rule is taken from the launched scenario through onActivity.
     */
    private val compose = AndroidComposeTestRule(ActivityScenarioRule<MainActivity>(notification)) { rule ->
        var activity: MainActivity? = null
        rule.scenario.onActivity { activity = it }
        activity!!
    }

    /**
     * Outer to inner: the item id, then the server, then the activity launch.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(item).around(server).around(compose)

    private fun buy() {
        // The credit line shows once the detail and the funds have loaded, so clicks never land on
        // a half-filled screen.
        compose.awaitText("Available credit: \$123.45")
        compose.onNodeWithText("Buy now").performScrollTo().performClick()
        // The purchase goes through only after this confirming click.
        compose.onNodeWithText("Confirm purchase").performClick()
    }

    @Test
    fun buyingWithEnoughCreditCompletesAndTheFundsDrop() {
        buy()
        compose.awaitText("Success purchase")
        // The credit drops by the $95.50 price; the item is the user's now, so it offers no buying.
        assertEquals(27.95, StubServer.store.funds.availableCredit, 0.001)
        assertEquals(true, StubServer.store.owned(77665546).notForSale)
        // The purchase history (and the dashboard's recent purchases) lists it first.
        assertEquals(77665546, StubServer.store.purchases(emptyMap()).items.first().itemId)
        compose.awaitText("Available credit: \$27.95")
        // waitUntil polls until no Buy now node is left, failing after 10 s.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Buy now")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun buyingWithoutEnoughCreditIsRefused() {
        buy()
        compose.awaitText("Insufficient funds")
        // The 150.00 price exceeds the 123.45 credit, so the credit stays untouched.
        assertEquals(123.45, StubServer.store.funds.availableCredit, 0.001)
        // owned fails for an item the user does not hold, which shows no sale was recorded.
        assertTrue(runCatching { StubServer.store.owned(77665547) }.isFailure)
    }
}
