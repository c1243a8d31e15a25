package com.galvatia.checkoutmycollectibles.search

import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import app.featureflag.FeatureFlagRepository
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import com.galvatia.checkoutmycollectibles.core.featureflag.model.LocalFeatureModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search screen from the app's start (the bar's Search tab, home's Recent Auctions) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SearchScreenTest {
    private val server = TestServer.rule {
        val flags = TestServer.app().component.dataSourceProvider.get() as FeatureFlagRepository
        flags.localFeatures = flags.localFeatures.filter { it.key != PAGE_SIZE } + LocalFeatureModel(PAGE_SIZE, "2")
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private val field get() = compose.onNode(hasSetTextAction() and hasImeAction(ImeAction.Search))

    private fun search(term: String) {
        field.performTextInput(term)
        field.performImeAction()
    }

    private fun top(text: String) = compose.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.top

    private fun assertOrder(vararg texts: String) =
        assertEquals(texts.toList(), texts.sortedBy { top(it) })

    @Test
    fun aTextSearchListsItsMatchesAndAFacetNarrowsThem() {
        compose.onNodeWithText("Search").performClick()
        // An empty query searches nothing: the screen stays with its empty message.
        field.performImeAction()
        compose.awaitText("No listings to show")
        assertEquals("search", compose.activity.newIntentHandler!!.navController.currentDestination?.route)
        search("rookie")
        compose.awaitText("Marquee Rookies - Zach Sanford")
        compose.onNodeWithText("Rookie - Jerry Jeudy").assertExists()
        // The filter chip shows how many filters are set.
        compose.onNode(isToggleable() and hasText("1")).performClick()
        // The facet's option is the box in the row of its label.
        val hockey = compose.onNodeWithText("Hockey (1)").fetchSemanticsNode().boundsInRoot
        val boxes = compose.onAllNodes(isToggleable())
        boxes[boxes.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in hockey.top..hockey.bottom }].performClick()
        // The box clears the results at once; the narrowed answer is the one hockey listing.
        compose.awaitText("1 item found")
        compose.onNodeWithText("Rookie - Jerry Jeudy").assertDoesNotExist()
        compose.onNodeWithText("Marquee Rookies - Zach Sanford").assertExists()
    }

    @Test
    fun recentAuctionsPageOnAndASortReorders() {
        compose.onNodeWithText("Recent Auctions").performClick()
        // Sorted by the newest, two to a page: the third comes with the next page. Auctions are off, so none is listed.
        compose.awaitText("Marquee Rookies - Zach Sanford")
        assertOrder("Photo Variation - Tom Brady", "Rookie - Jerry Jeudy", "Marquee Rookies - Zach Sanford")
        compose.onNodeWithText("Recently Added").performClick()
        compose.onNodeWithText("Price: Low to High").performClick()
        compose.waitUntil(10_000) { runCatching { top("Rookie - Jerry Jeudy") < top("Photo Variation - Tom Brady") }.getOrDefault(false) }
        assertOrder("Rookie - Jerry Jeudy", "Marquee Rookies - Zach Sanford", "Photo Variation - Tom Brady")
    }

    @Test
    fun aNumberAbove10000OpensThatItem() {
        compose.onNodeWithText("Search").performClick()
        // The item screen comes with its own issue: until its route is registered, asking for it fails with its route.
        val failure = runCatching { search("122373840") }.exceptionOrNull()
        val asked = failure?.message
            ?: compose.activity.newIntentHandler!!.navController.currentBackStackEntry!!.let { "${it.destination.route} ${it.arguments?.get("itemId")}" }
        assertTrue(asked, asked.contains("item-detail?") && asked.contains("122373840"))
    }

    @Test
    fun aSearchIsOfferedAsRecentUntilClearAll() {
        compose.onNodeWithText("Search").performClick()
        search("brady")
        compose.awaitText("Photo Variation - Tom Brady")
        field.performClick()
        compose.onNodeWithText("Recent").performClick()
        compose.awaitText("Clear all")
        compose.onNode(hasText("brady") and !hasSetTextAction()).assertExists()
        compose.onNodeWithText("Clear all").performClick()
        compose.onNodeWithText("Clear").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Clear all")).fetchSemanticsNodes().isEmpty() }
    }

    private companion object {
        const val PAGE_SIZE = "android-search-request-page-size"
    }
}
