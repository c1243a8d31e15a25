package com.galvatia.checkoutmycollectibles.productdetail

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import com.galvatia.checkoutmycollectibles.itemNotificationRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the app's start by an `item` notification (demo_owner's $150.00 Ken Sample): its item
 * detail, and the product detail that home's recently viewed row opens afterwards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProductDetailTest {
    private val server = TestServer.rule()
    private val compose = itemNotificationRule("77665547")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun itemNotificationOpensTheItemWhoseCreditCheckRefusesAndItsImageZoomsAndFlips() {
        compose.awaitText("Not enough credit for this item.")
        compose.onNodeWithText("Available credit: \$123.45").assertExists()
        compose.onNodeWithContentDescription("Image of item 77665547").performScrollTo().performClick()
        compose.awaitText("Flip: Front")
        compose.onNodeWithText("Flip: Front").performClick()
        compose.onNodeWithText("Flip: Back").assertExists()
        compose.onNodeWithText("Flip: Back").performClick()
        compose.onNodeWithText("Flip: Front").assertExists()
    }

    @Test
    fun theViewedProductIsListedOnHomeAndOpensWithItsListingsThatTheOwnerFilterNarrows() {
        compose.awaitText("demo_owner")
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // Opening the item recorded its product; home lists it under Recently Viewed.
        compose.awaitText("Star Rookie - Ken Sample")
        compose.onNodeWithText("Star Rookie - Ken Sample").performClick()
        compose.awaitText("3 listings")
        // The listings: cardhound's two (one with its notes and strikes) and demo_owner's.
        val demoOwnersListing = hasText("demo_owner") and hasText("\$150.00")
        compose.onNode(demoOwnersListing).assertExists()
        compose.onNodeWithText("2 strikes", useUnmergedTree = true).assertExists()
        // The owner filter: cardhound's listings only. The owners come with the listing detail, asked after the product.
        compose.awaitText("All owners")
        val cardhoundsRow = hasText("cardhound") and hasClickAction() and !hasText("\$", substring = true)
        compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("Follow"))).performScrollToNode(cardhoundsRow)
        compose.onNode(cardhoundsRow).performClick()
        compose.awaitText("2 listings")
        compose.onNode(demoOwnersListing).assertDoesNotExist()
    }
}
