/*
 * Runs MainActivity against the test server with two local flags turned on before launch. The test
 * opens the inventory route, taps an owned item and waits for a market listing. Picking the "1
 * from $240.0" entry leaves only that entry's listings. It then enters and saves a purchase price,
 * and checks the price both on screen and through the server's API.
 */
package com.galvatia.checkoutmycollectibles.inventory

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.featureflag.FeatureFlagRepository
import app.navigation.routes.InventoryDestination
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the app's start, with android-enter-acquired-date-and-price and android-market-data-item-detail on: an owned
 * item shows its product's listings for sale and keeps the purchase price the owner enters.
 */
@RunWith(RobolectricTestRunner::class)
class AcquiredAndMarketDataTest {
    /**
     * The setup block changes the flags while the server rule starts, before the outer chain lets
     * the compose rule launch the activity.
     */
    private val server = TestServer.rule {
        val flags = TestServer.app().component.dataSourceProvider.get() as FeatureFlagRepository
        flags.localFeatures = flags.localFeatures.map {
            if (it.key == "android-enter-acquired-date-and-price" || it.key == "android-market-data-item-detail") it.copy(value = "true") else it
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun marketDataShowsTheListingsByGradeAndThePurchasePriceIsSaved() {
        // newIntentHandler is null until the activity sets it, and the next line's !! would throw
        // before then.
        compose.waitUntil(10_000) { compose.activity.newIntentHandler != null }
        // Navigation runs on the UI thread, which owns the NavController.
        compose.runOnUiThread { compose.activity.newIntentHandler!!.navController.navigate(InventoryDestination.route) }
        compose.awaitText("Star Rookie - Ken Sample")
        compose.onNodeWithText("Star Rookie - Ken Sample").performTouchInput { click(centerLeft) } // the card, off its links
        compose.awaitText("cardhound $95.5")
        // substring = true because the entry's text holds more than this fragment.
        compose.onNodeWithText("1 from $240.0", substring = true).performScrollTo().performClick()
        compose.awaitText("sampleuser $240.0")
        // cardhound's $95.5 listing is gone after the pick, so the pick narrowed the list rather
        // than adding to it.
        compose.onNodeWithText("cardhound $95.5").assertDoesNotExist()
        compose.onNodeWithText("Purchase price").performScrollTo().performTextInput("2.5")
        compose.onNodeWithText("Save purchase price").performScrollTo().performClick()
        // The entered "2.5" is shown with two decimals.
        compose.awaitText("for $2.50", substring = true)
        // Reads the item back from the server, so the check covers the saved value and not only
        // the screen.
        assertEquals(2.5, runBlocking { TestServer.api().getInventoryItem(103758300) }.purchasePrice)
    }
}
