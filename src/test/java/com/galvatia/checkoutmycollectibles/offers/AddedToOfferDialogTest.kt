/*
 * Composes OfferListDialog directly with two items and two CallbackActions that both append to one
 * shared event list, so the order of taps can be read back from that list. The second test fetches
 * each OfferStatus's chip colours inside setContent and compares them only after the UI is idle.
 * The ComposeHostActivity rule wraps the compose rule so that a host activity exists first.
 */
package com.galvatia.checkoutmycollectibles.offers

import com.galvatia.checkoutmycollectibles.ComposeHostActivity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.actions.CallbackAction
import app.offerlist.OfferListEvent
import app.offers.dialog.OfferListDialog
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix.OfferStatus
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The added-to-offer dialog (ScreenLambda body 5) and the offer statuses' chip colours. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddedToOfferDialogTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    /**
     * Builds a search result with fixed fields; only itemId, description and setName vary, and
     * those are the texts the dialog is checked for.
     */
    private fun item(itemId: Int, description: String, setName: String) = InventorySearchResult(
        productId = itemId, catalogId = 1, grade = "PSA 9", gradeId = 9, setName = setName, listingNumber = "1",
        description = description, quantityForSale = 1, price = 2.5, discountedPrice = 2.5, isOnSale = false,
        isOwned = false, imageId = "", conditionNotes = null, serialNumber = "", itemId = itemId,
        rookieDesignation = null, multiOfferSellerName = "seller",
    )

    @Test
    fun dialogListsTheAddedItemsAndSendsItsAnswers() {
        val events = mutableListOf<Any?>()
        // Both actions share one sink, so the recorded order shows which event each button sent.
        val onEvent: (Any?) -> Unit = { events += it }
        val added = listOf(item(1, "Mickey Mantle", "1952 Topps"), item(2, "Hank Aaron", "1954 Topps"))
        compose.setContent {
            // The count of 3 is passed apart from the two-item list, and the dialog's sentence
            // follows this argument, not the list's size.
            OfferListDialog(3, added, CallbackAction(9, onEvent), CallbackAction(10, onEvent), currentComposer, 0)
        }
        compose.onNodeWithText("Mickey Mantle").assertExists()
        compose.onNodeWithText("1954 Topps").assertExists()
        compose.onNodeWithText("Your offer holds 3 items.").assertExists()
        compose.onNodeWithText("View offer").performClick()
        compose.onNodeWithText("Keep browsing").performClick()
        // View offer sends OfferSelected and Keep browsing sends DialogDismissed, recorded in the
        // order they were tapped.
        assertEquals(listOf(OfferListEvent.OfferSelected, OfferListEvent.DialogDismissed), events)
    }

    @Test
    fun chipColoursTellTheStatusesApart() {
        val backgrounds = mutableMapOf<OfferStatus, Color>()
        val texts = mutableMapOf<OfferStatus, Color>()
        compose.setContent {
            // Visits every status, so both maps hold an entry for each one.
            for (status in OfferStatus.entries) {
                backgrounds[status] = status.getChipBackground()
                texts[status] = status.getChipTextColor()
            }
        }
        // Makes sure composition has run and filled the maps before they are read.
        compose.waitForIdle()
        // getValue throws if Open has no entry, which would fail the test before any comparison.
        val open = backgrounds.getValue(OfferStatus.Open)
        // Open, Accepted, Rejected and Countered must have four different backgrounds; any two
        // sharing one would shrink the set below 4.
        assertEquals(4, setOf(open, backgrounds[OfferStatus.Accepted], backgrounds[OfferStatus.Rejected], backgrounds[OfferStatus.Countered]).size)
        // Cancelled and expired share the neutral background; their faded text sets them apart from open.
        assertEquals(open, backgrounds[OfferStatus.Cancelled])
        assertEquals(texts[OfferStatus.Cancelled], texts[OfferStatus.Expired])
        assertNotEquals(texts[OfferStatus.Open], texts[OfferStatus.Expired])
    }
}
