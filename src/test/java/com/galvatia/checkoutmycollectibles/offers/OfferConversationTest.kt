package com.galvatia.checkoutmycollectibles.offers

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.featureflag.FeatureFlagRepository
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start, with offer-conversation-mobile on: an offer's detail opens its conversation. */
@RunWith(RobolectricTestRunner::class)
class OfferConversationTest {
    private val server = TestServer.rule {
        val flags = TestServer.app().component.dataSourceProvider.get() as FeatureFlagRepository
        flags.localFeatures = flags.localFeatures.map {
            if (it.key == "offer-conversation-mobile") it.copy(value = "true") else it
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun anOfferOpensItsConversation() {
        compose.onNodeWithText("Offers").performClick()
        compose.awaitText("cardhound", substring = true)
        compose.onNodeWithText("cardhound").performClick()
        compose.awaitText("Yadier Molina", substring = true)
        // A tap on the offer's header opens its conversation: the offers and counters that led to it, oldest first.
        compose.onNodeWithText("cardhound").performClick()
        compose.awaitText("Offer received", substring = true)
        // Its header: the signed-in user, then the other user.
        compose.onNodeWithText("collector").assertExists()
        for (text in listOf("\$15.00", "Counter sent", "\$21.00")) {
            compose.onNodeWithText(text, useUnmergedTree = true).assertExists()
        }
    }
}
