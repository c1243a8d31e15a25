/*
 * Renders two chips from ComposeHelpers.chipWithIcon, one unselected and one selected. It checks
 * that each chip shows its label and exposes its selection as a toggle state, and that a tap
 * passes the opposite of that selection to the callback. Both callbacks append to one list, so the
 * list records the order of the taps.
 */
package com.galvatia.checkoutmycollectibles.search

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.theme.ColorCopies
import app.ui.support.ComposeHelpers
import com.galvatia.checkoutmycollectibles.ComposeHostActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The root's sort chips (ScreenLambda body 2): a chip shows its label and sends the flipped selection up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SortChipTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    @Test
    fun chipShowsItsLabelAndSendsTheFlippedSelection() {
        val sent = mutableListOf<Any?>()
        compose.setContent {
            ColorCopies.AppTheme(darkTheme = false) {
                Column {
                    // The third argument sets the selection. It is false here, so the chip reports
                    // off and a tap sends true.
                    ComposeHelpers.chipWithIcon(null, "Newest", false, null, { value: Any? -> sent += value }, currentComposer, 0, 1)
                    // This chip is selected, so it reports on and a tap sends false.
                    ComposeHelpers.chipWithIcon(null, "Oldest", true, null, { value: Any? -> sent += value }, currentComposer, 0, 1)
                }
            }
        }
        compose.onNodeWithText("Newest").assertIsOff().performClick()
        compose.onNodeWithText("Oldest").assertIsOn().performClick()
        // The chip does not hold the selection itself: the caller's state decides it.
        compose.onNodeWithText("Newest").assertIsOff()
        // The list holds Newest's value first, then Oldest's: true, then false.
        assertEquals(listOf<Any?>(true, false), sent)
    }
}
