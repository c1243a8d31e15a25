package com.galvatia.checkoutmycollectibles.offers

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** From the app's start: the Offers tab, an offer waiting on the user opens its detail, accepting it closes it. */
@RunWith(RobolectricTestRunner::class)
class OfferDetailTest {
    private val server = object : ExternalResource() {
        override fun before() {
            TestServer.start()
            TestServer.connectNetwork()
        }

        override fun after() = StubServer.shutdown()
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private fun awaitText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun anOfferWaitingOnMeOpensAndIsAccepted() {
        compose.onNodeWithText("Offers").performClick()
        awaitText("cardhound")
        compose.onNodeWithText("cardhound").performClick()
        // The detail: its other user, its amount, its items, and the accept / reject bar.
        awaitText("Yadier Molina")
        compose.onNodeWithText("\$18.50", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("ACCEPT").performClick()
        // The confirm sheet, then OK sends the accept to the server.
        awaitText("Accept offer")
        compose.onNodeWithText("OK").performClick()
        compose.waitUntil(10_000) { StubServer.store.offer(7101).offerStatus == IxmeRix.OfferStatus.Accepted }
        // The offer is loaded again: closed, so the accept / reject bar is gone.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("REJECT")).fetchSemanticsNodes().isEmpty() }
        assertEquals(false, StubServer.store.offer(7101).isOpen)
    }
}
