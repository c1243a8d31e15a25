/*
 * Builds a two-item offer on the screen with the multi-offer feature switched on, then checks what
 * the stub server stored. The server rule's extra step turns the local flag on after sign-in and
 * before the activity starts, so the app reads it from the first screen. The flow adds the
 * notified item, finds the seller's other listing through the offer's add items, adds it, opens
 * one item and comes back, then submits a single amount for both.
 */
package com.galvatia.checkoutmycollectibles.checkout

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import app.featureflag.FeatureFlagRepository
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import com.galvatia.checkoutmycollectibles.itemNotificationRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/**
 * With android-multi-offer-feature on, from the item an `item` notification opens (cardhound's $92.00 Ken Sample):
 * it goes into the offer, the offer's add items finds the seller's other listing, an item opens, and both make one
 * offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OfferCartTest {
    /**
     * This block runs after sign-in and before the activity launches, so the app sees the flag
     * from its first screen.
     */
    private val server = TestServer.rule {
        val flags = TestServer.app().component.dataSourceProvider.get() as FeatureFlagRepository
        // Replaces only the entry with this key and keeps the rest; if the key were absent the
        // flag would stay off.
        flags.localFeatures = flags.localFeatures.map { if (it.key == "android-multi-offer-feature") it.copy(value = "true") else it }
    }
    private val compose = itemNotificationRule("77665545")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun twoListingsInTheCartMakeOneOffer() {
        // The credit line shows once the detail has loaded.
        compose.awaitText("Available credit: \$123.45")
        compose.onNodeWithText("Add to offer").performScrollTo().performClick()
        // The text confirms one item is in the offer before it is opened.
        compose.awaitText("Your offer holds 1 item.")
        compose.onNodeWithText("View offer").performClick()
        // The draft: its OK adds items, from the seller's listings.
        compose.awaitText("OK")
        // The draft's first OK is clicked; another OK then appears.
        compose.onNodeWithText("OK").performClick()
        // With two OK texts in the tree, the last one is clicked.
        compose.onAllNodesWithText("OK").onLast().performClick()
        compose.awaitText("Star Rookie - Ken Sample", substring = true)
        // Several nodes hold the title, so the first is clicked.
        compose.onAllNodes(hasText("Star Rookie - Ken Sample", substring = true)).onFirst().performClick()
        // The product in the multi-offer flow: cardhound's listings; the $95.50 one joins the offer.
        compose.awaitText("\$95.50")
        // The 95.50 listing is the second item to join the offer.
        compose.onNodeWithText("\$95.50").performClick()
        compose.awaitText("Add to offer")
        compose.onNodeWithText("Add to offer").performScrollTo().performClick()
        // Two items confirm both listings are in the same offer.
        compose.awaitText("Your offer holds 2 items.")
        compose.onNodeWithText("View offer").performClick()
        compose.awaitText("SUBMIT OFFER")
        // An item of the offer opens its detail.
        compose.onAllNodes(hasText("Star Rookie - Ken Sample", substring = true)).onFirst().performClick()
        compose.awaitText("Available credit: \$123.45")
        // Back returns to the offer, whose submit button shows again.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.awaitText("SUBMIT OFFER")
        compose.onNode(hasSetTextAction()).performTextReplacement("100")
        // The IME action completes the typed amount before submitting.
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.onNodeWithText("SUBMIT OFFER").performClick()
        compose.awaitText("OFFER SENT")
        val offer = StubServer.store.offerHistory(mapOf("isActive" to "true")).items.first()
        // Two items; 100 offered against 92.00 plus 95.50, which makes 187.50 asked.
        assertEquals(listOf(2, 100.0, 187.5), listOf(offer.itemCount, offer.offerAmount, offer.totalPriceAsked))
        // Compared as a set, since the item order is not asserted.
        assertEquals(setOf(77665545, 77665546), StubServer.store.offerItems(offer.transactionId, emptyMap()).items.map { it.itemId }.toSet())
    }
}
