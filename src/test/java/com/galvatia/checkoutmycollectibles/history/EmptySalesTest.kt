package com.galvatia.checkoutmycollectibles.history

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.actions.SearchSectionLambda
import app.dashboard.events.DashboardEvent
import com.galvatia.checkoutmycollectibles.ComposeHostActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sales-history section with no sales (SearchSectionLambda kind 6): EmptyStateView's title, and its button opens the submission wizard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmptySalesTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    @Test
    fun emptySalesShowsTitleAndButtonOpensTheWizard() {
        val events = mutableListOf<Any?>()
        compose.setContent {
            androidx.compose.foundation.layout.Column {
                SearchSectionLambda(ArrayList<Any>(), { _: Any? -> }, { event: Any? -> events += event }, 6)
                    .invoke(this, Y.q_2.wrap(currentComposer), 0)
            }
        }
        compose.onNodeWithText("No sales yet").assertExists()
        compose.onNodeWithText("Sell with us").performClick()
        assertEquals(1, events.size)
        assertEquals("https://www.marketplace.example/Manage/SubmissionWizard", (events[0] as DashboardEvent.OpenUrl).url)
    }
}
