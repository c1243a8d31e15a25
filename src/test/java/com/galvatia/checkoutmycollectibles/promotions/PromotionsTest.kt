/*
 * Starts from home, opens the sale promotions by their tile, and checks that each sort choice
 * reorders two titles. It then navigates straight to the auction-type promotions and opens one
 * auction's detail. Finally it taps that auction's back image and checks the argument of the route
 * it opens.
 */
package com.galvatia.checkoutmycollectibles.promotions

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navigation.routes.PromotionsDestination
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionType
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's promotion tiles open the promotions of a type, which sort as chosen; an auction opens its eBay listing. */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest {
    private val server = TestServer.rule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /** Waits until [first] is listed above [second]. */
    private fun awaitOrder(first: String, second: String) = compose.waitUntil(10_000) {
        // While the list reloads a title may be absent, and fetchSemanticsNode then throws.
        // runCatching turns that into false, so waitUntil keeps polling for up to 10 seconds.
        runCatching {
            compose.onNodeWithText(first).fetchSemanticsNode().boundsInRoot.top < compose.onNodeWithText(second).fetchSemanticsNode().boundsInRoot.top
        }.getOrDefault(false)
    }

    @Test
    fun promotionsSortAndAnAuctionOpensItsListing() {
        compose.onNodeWithText("Sale").performClick()
        compose.awaitText("Basketball legends sale")
        compose.onNodeWithText("Most recent").performClick()
        awaitOrder("Football rookies sale", "Basketball legends sale")
        compose.onNodeWithText("Ending soonest").performClick()
        awaitOrder("Basketball legends sale", "Football rookies sale")

        // The auction promotions have no tile step here: the route is built from the type's api
        // key and navigated on the UI thread through the activity's nav controller.
        compose.runOnUiThread { compose.activity.NAV_HOST_CONTROLLER!!.navigate(PromotionsDestination(PromotionType.EBay.apiKey).route) }
        compose.awaitText("Graded hockey auction")
        compose.onNodeWithText("Graded hockey auction").performClick()
        compose.awaitText("Connor McDavid", substring = true)
        compose.onNodeWithText("3 bids").assertExists()
        compose.onNodeWithText("Ends in", substring = true).assertExists()
        // Its back image opens the zoom of that side.
        compose.onAllNodesWithContentDescription("Connor McDavid")[1].performClick()
        // The back image is the second node with the item's description. Its zoom route carries
        // frontOrBack as false; a missing argument reads as true and fails the wait.
        compose.waitUntil(10_000) { compose.activity.NAV_HOST_CONTROLLER!!.currentBackStackEntry?.arguments?.getBoolean("frontOrBack", true) == false }
    }
}
