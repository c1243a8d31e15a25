/*
 * Starts the app on an item's detail through itemNotificationRule and works the watch list.
 * Watching from the detail toggles between Watch and Unwatch and puts the item on the list, whose
 * sheet can unwatch it. The list's sort and price range reorder and narrow the seeded rows. Both
 * tests first go back from the detail; then openWatchList goes through the Dashboard to the list
 * and waits for a seeded row.
 */
package com.galvatia.checkoutmycollectibles.watchlist

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import com.galvatia.checkoutmycollectibles.itemNotificationRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Watching an item from its detail and the watch list, from the app's start by an `item`
 * notification (Ken Sample, item 77665547); the seed watches Zach Sanford ($10.58) and Sample
 * Skater ($45.00).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WatchListTest {
    /**
     * The server rule is outermost, so the server is up before the notification rule launches the
     * app.
     */
    private val server = TestServer.rule()
    private val compose = itemNotificationRule("77665547")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private fun openWatchList() {
        compose.onNodeWithText("Dashboard").performClick()
        compose.awaitText("Watch List")
        compose.onNodeWithText("Watch List").performScrollTo().performClick()
        compose.awaitText("#485 - Marquee Rookies - Zach Sanford")
    }

    /**
     * Rows are matched by substring because the visible text holds more than the name. The y
     * position gives their order on screen.
     */
    private fun rowTop(text: String) = compose.onNodeWithText(text, substring = true).fetchSemanticsNode().positionInRoot.y

    /**
     * Fails after 10 seconds if any node still contains the text.
     */
    private fun awaitGone(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty()
    }

    @Test
    fun watchingAnItemFromItsDetailListsItAndTheListTakesItOff() {
        compose.awaitText("Watch")
        // The watch toggle is flipped three times and ends watched. Each wait confirms the label
        // changed before the next click.
        compose.onNodeWithText("Watch").performScrollTo().performClick()
        compose.awaitText("Unwatch")
        compose.onNodeWithText("Unwatch").performScrollTo().performClick()
        compose.awaitText("Watch")
        compose.onNodeWithText("Watch").performScrollTo().performClick()
        compose.awaitText("Unwatch")
        // Back from the detail to the screen with the Dashboard tab.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        openWatchList()
        compose.awaitText("#1 - Star Rookie - Ken Sample", substring = true)
        // Its sheet takes it off the list.
        compose.onNodeWithText("#1 - Star Rookie - Ken Sample", substring = true).performClick()
        compose.onNodeWithText("Unwatch").performClick()
        awaitGone("#1 - Star Rookie - Ken Sample")
    }

    @Test
    fun theSortAndThePriceRangeApply() {
        compose.awaitText("Watch")
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        openWatchList()
        // The default order puts the $45.00 row above the $10.58 row.
        assertTrue(rowTop("Sample Skater") < rowTop("Zach Sanford"))
        compose.onNodeWithText("Sort and filter").performClick()
        compose.onNodeWithText("Lowest price sort").performClick()
        // With the lowest price first, the $10.58 row moves above the $45.00 row.
        compose.waitUntil(10_000) { rowTop("Zach Sanford") < rowTop("Sample Skater") }
        compose.onNodeWithText("Sort and filter").performClick()
        // onNode requires exactly one toggleable node; it is clicked before the Min and Max fields
        // are filled.
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("Min").performTextInput("20")
        compose.onNodeWithText("Max").performTextInput("10")
        // A minimum above the maximum: Apply is disabled.
        compose.onNodeWithText("Apply").assertIsNotEnabled()
        // The field is cleared first because performTextInput adds to the existing text, so typing
        // over "10" would give "1050".
        compose.onNodeWithText("Max").performTextClearance()
        compose.onNodeWithText("Max").performTextInput("50")
        compose.onNodeWithText("Apply").assertIsEnabled().performClick()
        // A range of 20 to 50 keeps the $45.00 row and drops the $10.58 one.
        awaitGone("Zach Sanford")
        compose.onNodeWithText("#7 - Exclusives - Sample Skater", substring = true).assertExists()
    }
}
