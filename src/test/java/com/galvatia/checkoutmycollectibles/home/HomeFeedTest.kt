/*
 * Calls ComposableLambdaHolder.showSearchFilterToggle directly, with an OfferViewStateFlow over a
 * MutableStateFlow of HomeState and an event callback, so no view model or server is involved.
 * Each test builds one HomeState, records in order what the callback receives, and clicks one
 * element. The tests cover four behaviours. The first composition sends
 * HomeAction.reloadRequested. A Recently Viewed product sends ProductClicked with that entity. The
 * funds row opens a drawer that shows the balance. A recent-search card sends ProductIdClicked
 * with the hit's product and grade ids.
 */
package com.galvatia.checkoutmycollectibles.home

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.flow.OfferViewStateFlow
import app.offers.state.HomeState
import app.searchui.ComposableLambdaHolder
import com.galvatia.checkoutmycollectibles.ComposeHostActivity
import com.galvatia.checkoutmycollectibles.productdetail.model.FundsSummary
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductEntity
import homeevents.HomeAction
import homeevents.ProductClicked
import homeevents.ProductIdClicked
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload
import com.galvatia.checkoutmycollectibles.search.model.SearchResult
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home feed composed from plain code: a first composition asks for the reload, a viewed product opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeFeedTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    @Test
    fun reloadsOnceAndOpensAViewedProduct() {
        // The second argument is the text the row shows and the test clicks.
        val product = ProductEntity(1, "Ken Griffey Jr.", "PSA 9", 9, null, null, "1", 7, null, null, "1989 Upper Deck", 0)
        // The one-product list goes in HomeState's first slot, and the test finds it under the
        // Recently Viewed heading.
        val state = MutableStateFlow(HomeState(listOf(product), null, false, false, false, emptyList(), false, null, null))
        // The callback's event type is not narrowed here, so events are kept as Any?, in arrival
        // order.
        val events = mutableListOf<Any?>()
        compose.setContent {
            ComposableLambdaHolder.showSearchFilterToggle(OfferViewStateFlow(state), { events += it }, currentComposer, 0)
        }
        compose.onNodeWithText("Recently Viewed").assertExists()
        compose.onNodeWithText("Ken Griffey Jr.").performClick()
        // The exact list proves the reload was sent once, before the click, and that the click
        // added only ProductClicked.
        assertEquals(listOf(HomeAction.reloadRequested, ProductClicked(product)), events)
    }

    @Test
    fun theFundsRowOpensTheFundsSummary() {
        // Same shape as above, but with an empty product list and FundsSummary.mock() in the
        // second slot.
        val state = MutableStateFlow(HomeState(emptyList(), FundsSummary.mock(), false, false, false, emptyList(), false, null, null))
        compose.setContent {
            ComposableLambdaHolder.showSearchFilterToggle(OfferViewStateFlow(state), {}, currentComposer, 0)
        }
        // The row's available credit; its tap opens the drawer with the summary's balance.
        compose.onNode(hasText("\$123.45") and hasClickAction()).performClick()
        // assertIsDisplayed throws until the drawer shows the balance, and runCatching turns that
        // into the Boolean waitUntil polls for up to 10 seconds.
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("\$300.00").assertIsDisplayed() }.isSuccess }
    }

    @Test
    fun aRecentSearchCarouselCardOpensItsProduct() {
        // These productId and gradeId values are the pair the click must report:
        // ProductIdClicked(7, 3).
        val hit = InventorySearchResult.mock().copy(productId = 7, gradeId = 3, description = "Card seven")
        // Replacing the mock's hits with this one hit leaves a single "Card seven" node, so
        // onNodeWithText finds exactly one match.
        val recent = SearchPayload(false, searchResults = SearchResult.mock(1).copy(hits = listOf(hit)), parameters = null)
        // The recent-search payload goes in HomeState's eighth slot.
        val state = MutableStateFlow(HomeState(emptyList(), null, false, false, true, emptyList(), false, recent, null))
        val events = mutableListOf<Any?>()
        compose.setContent {
            ComposableLambdaHolder.showSearchFilterToggle(OfferViewStateFlow(state), { events += it }, currentComposer, 0)
        }
        compose.onNodeWithText("Card seven").performClick()
        // events.last() skips any events sent before the click, such as the reload request.
        assertEquals(ProductIdClicked(7, 3), events.last())
    }
}
