package com.galvatia.checkoutmycollectibles.dashboard

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import com.galvatia.checkoutmycollectibles.productdetail.model.PurchaseRequest
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** The purchase and sales histories (TH1, TH2) from the dashboard's "See all". */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val server = TestServer.rule { historyFlagsOn() }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private fun seeAll(section: Int) {
        compose.onNodeWithText("Dashboard").performClick()
        compose.awaitText("Recent purchases")
        compose.onAllNodesWithText("See all")[section].performScrollTo().performClick()
    }

    @Test
    fun purchaseHistoryLoadsTheNextPageAtItsEnd() {
        seeAll(1)
        compose.awaitText("Purchase History")
        compose.awaitText("#12 - Photo Variation - Tom Brady")
        // The 21st purchase is on page 2, asked for once the list shows its last row; the page goes last.
        val list = compose.onNode(hasScrollAction())
        list.performScrollToIndex(19)
        compose.waitUntil(10_000) {
            runCatching { list.performScrollToIndex(20) }
            compose.onAllNodesWithText("#1 - Base - Card 1").fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun pullingThePurchaseHistoryDownLoadsItAgain() {
        seeAll(1)
        compose.awaitText("#12 - Photo Variation - Tom Brady")
        // A purchase made elsewhere shows once the list is pulled down.
        StubServer.store.purchase(PurchaseRequest(77665546, 95.5))
        // Pulled again while the row is not there: a pull during a load in progress is not taken.
        compose.waitUntil(10_000) {
            compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
            compose.onAllNodesWithText("#1 - Star Rookie - Ken Sample").fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun aSaleOpensItsItem() {
        seeAll(0)
        compose.awaitText("Sales History")
        compose.awaitText("#7 - Exclusives - Sample Skater")
        compose.onNodeWithText("#7 - Exclusives - Sample Skater").performScrollTo().performClick()
        // The sold item's detail: its product and grade.
        compose.awaitText("#7 Exclusives - Sample Skater [PSA 9]")
        assertTrue(compose.activity.newIntentHandler!!.navController.currentDestination!!.route!!.contains("item-detail"))
    }
}
