/*
 * Drives the real MainActivity against the stub server, from the inventory list into one owned
 * item's detail sheet. Each test reaches the list through openInventory and, for detail tests,
 * reaches the item detail through openKenSample; the price, auction, grading and reprocessing
 * steps are then scripted by their visible labels. After a UI action, owned reads the item back
 * from the server, which checks that the action reached the stored state and not only the screen.
 * The rule chain starts the server before the activity, so the app's first requests have a server
 * to reach.
 */
package com.galvatia.checkoutmycollectibles.inventory

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import app.navigation.routes.InventoryDestination
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.content.Intent

/**
 * The inventory route from the app's start, as the dashboard opens it: the server's items, sorted and filtered; an
 * owned item opened from it, its price and its for-sale flag on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the three cards on one screen
class InventoryScreenTest {
    /**
     * Not a rule on its own: it runs only inside the chain below, so the activity launches after
     * the server rule has started.
     */
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * RuleChain runs outer before inner and tears down in reverse: the server comes up before
     * MainActivity launches and stays up until the compose rule has finished.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestServer.rule()).around(compose)

    /** Opens `inventory` through the nav host's navigator, as the dashboard's menu does. */
    fun openInventory() {
        // The handler can still be null just after launch; waiting up to 10 s for it keeps the
        // non-null assertion on the next line from throwing.
        compose.waitUntil(10_000) { compose.activity.newIntentHandler != null }
        // NavController must be driven on the main thread, so the navigate call goes through
        // runOnUiThread.
        compose.runOnUiThread { compose.activity.newIntentHandler!!.navController.navigate(InventoryDestination.route) }
        // The status row reaches 3 of 3 only once all three seeded items are loaded, so the
        // assertions that follow always see a full list.
        compose.awaitText("Showing 3 of 3")
    }

    /**
     * Keeps only the titles present in the tree, then orders them by the top of their bounds, so
     * the list mirrors on-screen order: a card at top 40 comes before one at 300. The h1200dp
     * qualifier keeps all three cards composed.
     */
    private fun rows() = listOf("Photo Variation - Tom Brady", "Marquee Rookies - Zach Sanford", "Star Rookie - Ken Sample")
        .filter { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        .sortedBy { compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }

    @Test
    fun inventoryIsSortedAndFilteredByPriceSetting() {
        openInventory()
        // The card names the price and the owner it came from; a price or range the owner detail lacks is left out.
        compose.onNodeWithText("for \$1.36 from Casey", substring = true).assertExists()
        // A card for an item without an asking price must not fall back to showing a zero amount.
        compose.onNodeWithText("\$0.00", substring = true).assertDoesNotExist()
        // Newest acquired first.
        assertEquals(listOf("Star Rookie - Ken Sample", "Marquee Rookies - Zach Sanford"), rows().take(2))
        // The sort field and its open menu can both carry a label: onFirst taps the field showing
        // the current choice, and onLast picks the matching menu entry.
        compose.onAllNodesWithText("Acquired: Newest").onFirst().performClick()
        compose.onAllNodesWithText("Asking Price: Low to High").onLast().performClick()
        compose.awaitText("Asking Price: Low to High")
        // The re-sorted list arrives asynchronously, so the test polls until a new first row
        // appears before asserting.
        compose.waitUntil(10_000) { rows().first() == "Marquee Rookies - Zach Sanford" }
        // Under ascending price, the item that led the date order is no longer among the first two
        // rows.
        assertEquals(listOf("Marquee Rookies - Zach Sanford", "Photo Variation - Tom Brady"), rows().take(2))
        compose.onAllNodesWithText("All Items").onFirst().performClick()
        // After this filter, the status total also counts only the matching items, so it reads 2
        // of 2 and not 2 of 3.
        compose.onAllNodesWithText("With a Price").onLast().performClick()
        compose.awaitText("Showing 2 of 2")
        // Compares the whole list, not just two rows: the row that led the price sort is dropped,
        // and the other two keep their price order.
        assertEquals(listOf("Photo Variation - Tom Brady", "Star Rookie - Ken Sample"), rows())
    }

    /**
     * Every detail test starts from the full list and opens the same seeded item, 103758300.
     */
    private fun openKenSample() {
        openInventory()
        compose.onNodeWithText("Star Rookie - Ken Sample").performTouchInput { click(centerLeft) } // the card, off its links
        // The detail is taken as ready once its auction action has rendered.
        compose.awaitText("SEND TO AUCTION")
    }

    /**
     * Reads the stored item through the API, blocking the test thread, so the asserts see the
     * server's value rather than the screen's.
     */
    private fun owned(itemId: Int) = runBlocking { TestServer.api().getInventoryItem(itemId) }

    /** The price tapped, a new one typed and saved: the machine's price step and its save. */
    private fun savePrice(shown: String, price: String) {
        // `shown` must match the price text currently displayed; tapping that text opens the price
        // editor.
        compose.onNodeWithText(shown).performClick()
        // Assumes exactly one editable text node is on screen; with none or several, onNode fails.
        compose.onNode(hasSetTextAction()).performTextReplacement(price)
        compose.onNodeWithText("SAVE PRICE").performClick()
    }

    @Test
    fun savedPricePersistsAndOneOutOfRangeShowsItsErrorUntilBack() {
        openKenSample()
        // A small rise from 90 to 92 is accepted and saved straight away.
        savePrice("$90.00", "92")
        compose.awaitText("$92.00")
        assertEquals(92.0, owned(103758300).askingPrice)
        // 99 is above the allowed range, so the save is refused and the stored price stays at 92.
        savePrice("$92.00", "99")
        compose.awaitText("Price too high")
        assertEquals(92.0, owned(103758300).askingPrice)
        // Going back to the editor shows the rejected 99 still in the field, not the saved 92.
        compose.onNodeWithText("Edit price").performClick()
        compose.awaitText("SAVE PRICE")
        compose.onNodeWithText("99").assertExists()
    }

    @Test
    fun aPriceTooLowIsKeptWhenTheOwnerSaysSo() {
        openKenSample()
        // Unlike the too-high case, a price of 50 raises a warning that the owner can override.
        savePrice("$90.00", "50")
        compose.awaitText("Price too low")
        compose.onNodeWithText("Keep price").performClick()
        compose.awaitText("$50.00")
        // The confirmed low price is stored on the server, not only shown on screen.
        assertEquals(50.0, owned(103758300).askingPrice)
    }

    @Test
    fun removeFromSaleClearsTheForSaleFlag() {
        openKenSample()
        // Tapping the price opens its editor, which is where the remove-from-sale action lives.
        compose.onNodeWithText("$90.00").performClick()
        compose.onNodeWithText("REMOVE FROM SALE").performClick()
        compose.awaitText("Sold out")
        assertEquals(true, owned(103758300).notForSale)
        // Back on the list, the item's row is loaded again and says so too.
        compose.onNodeWithText("Close").performScrollTo().performClick()
        // Polls because the list row reloads after the sheet closes; both texts must sit on one
        // merged node, so the item's own card carries the flag.
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText("Star Rookie - Ken Sample") and hasText("Not for sale")).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun auctionReachesItsSubmittedStateWithTheChosenService() {
        openKenSample()
        compose.onNodeWithText("SEND TO AUCTION").performScrollTo().performClick()
        // The tree's auction list: the live services are the second tab's.
        compose.awaitText("eBay Auctions - 7-Day, $0.99 No Reserve")
        // The chosen service is listed only under the Live tab.
        compose.onNodeWithText("Live").performClick()
        compose.awaitText("eBay Auctions - 10-Day Premium")
        compose.onNodeWithText("eBay Auctions - 10-Day Premium").performClick()
        // The submit button carries the chosen service's fee.
        compose.onNodeWithText("SUBMIT FOR $20.00").performClick()
        compose.awaitText("Succeeded: eBay Auctions - 10-Day Premium")
        // Submitting to auction also takes the item off sale on the server.
        assertEquals(true, owned(103758300).notForSale)
    }

    /** The sheet's header (ModalSheetContent): its icon buttons, back (while a service is chosen) before close. */
    private fun sheetHeaderButtons() = compose.onAllNodes(
        hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            SemanticsMatcher("no label") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config },
    )

    @Test
    fun sheetBackReturnsToTheServicesAndCloseDismissesTheStep() {
        openKenSample()
        compose.onNodeWithText("SEND TO AUCTION").performScrollTo().performClick()
        compose.awaitText("Live")
        compose.onNodeWithText("Live").performClick()
        compose.awaitText("eBay Auctions - 10-Day Premium")
        compose.onNodeWithText("eBay Auctions - 10-Day Premium").performClick()
        compose.awaitText("SUBMIT FOR $20.00")
        // With a service chosen, the first unlabelled header button is back, which returns to the
        // options that include Reprocess.
        sheetHeaderButtons().onFirst().performClick()
        compose.awaitText("Reprocess")
        // The last unlabelled button closes the whole sheet.
        sheetHeaderButtons().onLast().performClick()
        compose.awaitText("SEND TO AUCTION")
        // Checks that the sheet is gone, not merely moved back to another of its pages.
        compose.onNodeWithText("Reprocess").assertDoesNotExist()
    }

    @Test
    fun gradingReachesItsSubmittedStateWithTheChosenService() {
        openKenSample()
        compose.onNodeWithText("SEND TO GRADING").performScrollTo().performClick()
        compose.awaitText("PSG")
        compose.onNodeWithText("PSG").performClick()
        // The provider page's single editable field is given 100 before continuing to the tiers.
        compose.onNode(hasSetTextAction()).performTextReplacement("100")
        compose.onNodeWithText("Continue").performClick()
        compose.awaitText("PSG Express")
        compose.onNodeWithText("PSG Express").performScrollTo().performClick()
        // The submit label carries the fee of the chosen tier.
        compose.onNodeWithText("Submit for $75.00").performScrollTo().performClick()
        compose.awaitText("Complete the final round of billing with PSG")
        assertEquals(true, owned(103758300).notForSale)
        // Its check dismisses the step: the item's choices again.
        compose.onNodeWithText("Complete the final round of billing with PSG").performClick()
        compose.awaitText("SEND TO GRADING")
    }

    @Test
    fun reprocessingFromTheAuctionOptionsReachesItsSubmittedState() {
        openKenSample()
        compose.onNodeWithText("SEND TO AUCTION").performScrollTo().performClick()
        compose.awaitText("Reprocess")
        compose.onNodeWithText("Reprocess").performScrollTo().performClick()
        // The sheet's provider card (ModalSheetContent's PROVIDER_CREDIT): the service chosen, then submitted for its fee.
        compose.awaitText("Reholder")
        // Choosing the service reveals the submit button with its fee.
        compose.onNodeWithText("Reholder").performClick()
        compose.onNodeWithText("Submit for $5.00").performClick()
        // The submitted state: ReprocessingResultHandler reports the outcome, not the answer's message.
        compose.awaitText("Done")
        assertEquals(true, owned(103758300).notForSale)
    }

    @Test
    fun reprocessingWithNoServicesSaysSo() {
        // The store's reprocessing providers, emptied: the item has no reprocessing services.
        (StubServer.store.reprocessingOptions(103758300).providers as MutableList<*>).clear()
        openKenSample()
        compose.onNodeWithText("SEND TO AUCTION").performScrollTo().performClick()
        compose.awaitText("Reprocess")
        compose.onNodeWithText("Reprocess").performScrollTo().performClick()
        // With no providers, the sheet shows this message in place of a service list.
        compose.awaitText("No reprocessing services are available for this item.")
    }

    @Test
    fun submitCardsToSellOpensTheSubmissionWizard() {
        openInventory()
        compose.onNodeWithText("Submit cards to sell").performClick()
        // Under Robolectric, startActivity is recorded rather than launched; nextStartedActivity
        // returns it, and it is null if nothing was started.
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The wizard opens as an external VIEW intent for a web address, not as an in-app route.
        assertEquals("https://www.marketplace.example/Manage/SubmissionWizard", intent.dataString)
    }
}
