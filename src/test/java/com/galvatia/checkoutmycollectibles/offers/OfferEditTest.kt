package com.galvatia.checkoutmycollectibles.offers

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/** From the app's start: the user's own open offer (7103 to slabs4days) is edited, an item left out, and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OfferEditTest {
    private val server = TestServer.rule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun anItemLeftOutInEditModeStaysOutOnceSaved() {
        compose.onNodeWithText("Offers").performClick()
        compose.awaitText("slabs4days")
        compose.onNodeWithText("slabs4days").performClick()
        compose.awaitText("Zion Williamson", substring = true)
        compose.onNodeWithText("MAKE AN OFFER").performClick()
        compose.onNodeWithText("OK").performClick()
        compose.awaitText("SAVE CHANGES")
        // The last item's toggle (the items' toggles are the list's clickable nodes without text) leaves Zion Williamson
        // out: it offers itself for adding back.
        val toggles = hasClickAction() and !hasText("", substring = true) and hasAnySibling(hasText("Zion Williamson", substring = true))
        compose.onAllNodes(toggles).onLast().performClick()
        compose.awaitText("Add to this offer")
        compose.onNodeWithText("SAVE CHANGES").performClick()
        compose.waitUntil(10_000) { StubServer.store.offerItems(7103, emptyMap()).items.size == 2 }
        assertEquals(42.25, StubServer.store.offer(7103).totalPriceAsked, 0.001)
        // Out of edit mode, the offer shows the two items it keeps.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Zion Williamson", substring = true)).fetchSemanticsNodes().isEmpty() }
        compose.awaitText("Tom Brady", substring = true)
        compose.onNodeWithText("SAVE CHANGES").assertDoesNotExist()
    }
}
