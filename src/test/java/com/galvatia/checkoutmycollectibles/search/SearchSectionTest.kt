/*
 * Renders SearchSectionLambda straight into a Compose test host and checks two of its variants.
 * With last argument 2 it draws one tab per suggestion type and forwards the tapped type to its
 * callback; with 0 it draws a sort option labelled by the sort and calls back on a tap.
 * ComposeHostActivity is chained outside the compose rule, so it is set up before content is set
 * and torn down after. Each test builds the section, invokes it inside AppTheme, clicks by visible
 * text and then checks what the callback recorded.
 */
package com.galvatia.checkoutmycollectibles.search

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.actions.SearchSectionLambda
import app.savedsearches.SearchState
import app.theme.ColorCopies
import com.galvatia.checkoutmycollectibles.ComposeHostActivity
import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionSort
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import com.galvatia.checkoutmycollectibles.search.enums.SearchSuggestionType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SearchSectionLambda's suggestion-type row (kind 2) and promotion sort option (kind 0). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchSectionTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    @Test
    fun suggestionRowShowsATabPerTypeAndSendsTheTappedType() {
        val sent = mutableListOf<Any?>()
        // The callback appends every type it receives, so the order in sent is the order of the
        // taps.
        val section = SearchSectionLambda(ArrayList<Any>(), SearchState(), { type: Any? -> sent += type }, 2)
        compose.setContent {
            ColorCopies.AppTheme(darkTheme = false) {
                section.invoke(null, Y.q_2.wrap(currentComposer), 0)
            }
        }
        compose.onNodeWithText("Recent").performClick()
        compose.onNodeWithText("Saved").performClick()
        // Two taps must give exactly two entries, in tap order: a missing or repeated callback
        // changes the list.
        assertEquals(listOf<Any?>(SearchSuggestionType.Recent, SearchSuggestionType.Saved), sent)
    }

    @Test
    fun sortOptionShowsTheSortsLabelAndCallsBack() {
        var clicks = 0
        val section = SearchSectionLambda(PromotionSort.Recent, SearchRefinement.SORT, { clicks++ }, 0)
        compose.setContent {
            ColorCopies.AppTheme(darkTheme = false) {
                section.invoke(null, Y.q_2.wrap(currentComposer), 0)
            }
        }
        compose.onNodeWithText("Most recent").performClick()
        // One click must call back exactly once.
        assertEquals(1, clicks)
    }
}
