package com.galvatia.checkoutmycollectibles.offers

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** From the app's start: the Offers tab, an offer waiting on the user opens its detail, accepting it closes it. */
@RunWith(RobolectricTestRunner::class)
class OfferDetailTest {
    private val server = TestServer.rule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun anOfferWaitingOnMeOpensAndIsAccepted() {
        compose.onNodeWithText("Offers").performClick()
        compose.awaitText("cardhound", substring = true)
        compose.onNodeWithText("cardhound").performClick()
        // The detail: its other user, its amount, its items, and the accept / reject bar.
        compose.awaitText("Yadier Molina", substring = true)
        compose.onNodeWithText("\$18.50", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("ACCEPT").performClick()
        // The confirm sheet, then OK sends the accept to the server.
        compose.awaitText("Accept offer", substring = true)
        compose.onNodeWithText("OK").performClick()
        compose.waitUntil(10_000) { StubServer.store.offer(7101).offerStatus == IxmeRix.OfferStatus.Accepted }
        // The offer is loaded again: closed, so the accept / reject bar is gone.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("REJECT")).fetchSemanticsNodes().isEmpty() }
        assertEquals(false, StubServer.store.offer(7101).isOpen)
    }
}
