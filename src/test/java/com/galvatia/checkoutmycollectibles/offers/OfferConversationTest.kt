package com.galvatia.checkoutmycollectibles.offers

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.featureflag.FeatureFlagRepository
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** From the app's start, with offer-conversation-mobile on: an offer's detail opens its conversation. */
@RunWith(RobolectricTestRunner::class)
class OfferConversationTest {
    private val server = object : ExternalResource() {
        override fun before() {
            TestServer.start()
            TestServer.connectNetwork()
            val flags = TestServer.app().component.dataSourceProvider.get() as FeatureFlagRepository
            flags.localFeatures = flags.localFeatures.map {
                if (it.key == "offer-conversation-mobile") it.copy(value = "true") else it
            }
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
    fun anOfferOpensItsConversation() {
        compose.onNodeWithText("Offers").performClick()
        awaitText("cardhound")
        compose.onNodeWithText("cardhound").performClick()
        awaitText("Yadier Molina")
        // A tap on the offer's header opens its conversation: the offers and counters that led to it, oldest first.
        compose.onNodeWithText("cardhound").performClick()
        awaitText("Offer received")
        for (text in listOf("\$15.00", "Counter sent", "\$21.00")) {
            compose.onNodeWithText(text, useUnmergedTree = true).assertExists()
        }
    }
}
