/*
 * Makes offers on the item opened by a launch intent, against the stub server. The offer helper
 * types an amount into the screen's single text field and presses Make an offer; openOffers reads
 * the active offers straight from the stub store, so each step checks both the message on screen
 * and what the server recorded.
 */
package com.galvatia.checkoutmycollectibles.checkout

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import com.galvatia.checkoutmycollectibles.itemNotificationRule
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/** An offer on the item an `item` notification opens (cardhound's $92.00 Ken Sample), then the Offers tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MakeOfferTest {
    private val server = TestServer.rule()
    /**
     * Launches MainActivity on item 77665545, the 92.00 listing.
     */
    private val compose = itemNotificationRule("77665545")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private fun offer(amount: String) {
        // onNode needs exactly one node with a set-text action; a second text field would fail
        // this lookup.
        compose.onNode(hasSetTextAction()).performTextReplacement(amount)
        compose.onNodeWithText("Make an offer").performScrollTo().performClick()
    }

    /**
     * Only active offers, queried the way the app asks for them.
     */
    private fun openOffers() = StubServer.store.offerHistory(mapOf("isActive" to "true")).items

    @Test
    fun anOfferBelowOneCentIsRefusedAndAValidOneIsMadeAndListed() {
        compose.awaitText("Available credit: \$123.45")
        // Counted first, so the refused offer can be shown to add nothing.
        val before = openOffers().size
        // 0.004 is below one cent, the case the test expects refused.
        offer("0.004")
        compose.awaitText("Make offer error invalid value")
        assertEquals(before, openOffers().size)
        // 80 is a valid amount below the 92.00 asking price.
        offer("80")
        compose.awaitText("Make offer success")
        // The first active offer is taken as the one just made.
        val made = openOffers().first()
        assertEquals(listOf(80.0, 92.0), listOf(made.offerAmount, made.totalPriceAsked))
        // A fresh offer stands as Open.
        assertEquals(IxmeRix.OfferStatus.Open, made.offerStatus)
        // Back on home, the Offers tab lists it with the open offers.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The home screen's bottom bar holds the Offers tab.
        compose.onNodeWithText("Offers").performClick()
        // The offers list shows the 80 offer formatted as currency.
        compose.awaitText("\$80.00")
    }
}
