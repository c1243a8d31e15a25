package com.galvatia.checkoutmycollectibles.home

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.flow.OfferViewStateFlow
import app.offers.state.HomeState
import app.searchui.ComposableLambdaHolder
import com.galvatia.checkoutmycollectibles.ComposeHostActivity
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductEntity
import homeevents.HomeAction
import homeevents.ProductClicked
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
        val product = ProductEntity(1, "Ken Griffey Jr.", "PSA 9", 9, null, null, "1", 7, null, null, "1989 Upper Deck", 0)
        val state = MutableStateFlow(HomeState(listOf(product), null, false, false, false, emptyList(), false, null, null))
        val events = mutableListOf<Any?>()
        compose.setContent {
            ComposableLambdaHolder.showSearchFilterToggle(OfferViewStateFlow(state), { events += it }, currentComposer, 0)
        }
        compose.onNodeWithText("Recently Viewed").assertExists()
        compose.onNodeWithText("Ken Griffey Jr.").performClick()
        assertEquals(listOf(HomeAction.reloadRequested, ProductClicked(product)), events)
    }
}
