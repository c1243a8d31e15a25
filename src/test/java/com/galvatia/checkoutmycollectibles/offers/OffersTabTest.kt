package com.galvatia.checkoutmycollectibles.offers

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bar's Offers tab from the app's start: the offers list over the stand-in server, its tabs. */
@RunWith(RobolectricTestRunner::class)
class OffersTabTest {
    private val server = TestServer.rule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun offersTabListsTheOpenOffersThenTheHistory() {
        compose.onNodeWithText("Offers").performClick()
        compose.awaitText("gridiron_vault")
        compose.onAllNodes(hasText("Tap to respond"), useUnmergedTree = true).assertCountEquals(2)
        // The two offers waiting on me are the bar's offers badge.
        compose.awaitText("2")
        compose.onNodeWithText("HISTORY").performClick()
        compose.awaitText("rookie_rush")
        compose.onNodeWithText("Tap to respond", useUnmergedTree = true).assertDoesNotExist()
    }
}
