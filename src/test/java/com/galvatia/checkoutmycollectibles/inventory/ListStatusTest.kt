/*
 * Renders ListStatusContent on its own, with a state holding two loaded items out of five, and
 * checks the text it shows. The content lambda casts its scope to G.i_2 and is passed, with
 * currentComposer, to r6.t_2.b. The ComposeHostActivity rule wraps the compose rule so that a host
 * activity exists before content is set.
 */
package com.galvatia.checkoutmycollectibles.inventory

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.compose.items.ListStatusContent
import app.inventory.state.InventoryState
import com.galvatia.checkoutmycollectibles.ComposeHostActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The inventory list's status row as ScreenHandler's case 3 adds it: how many of the total rows are loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListStatusTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    @Test
    fun inventoryStatusRowCountsLoadedOfTotal() {
        // The loaded count and the total differ so the text has to show both: a count of 2 and a
        // totalRecords of 5 give "Showing 2 of 5".
        val state = InventoryState(inventoryItems = listOf("a", "b"), totalRecords = 5)
        compose.setContent {
            val content = { scope: Any? ->
                G.i_2.L(scope as G.i_2, null, g0.a(ListStatusContent(2, state), true, -2134101937), 3)
            }
            // The lambda is passed in as this call's content argument; the composition is driven
            // by the explicit composer and flag arguments.
            r6.t_2.b(Modifier, null, null, false, null, null, null, true, content, currentComposer, 0, 0b11111110)
        }
        compose.onNodeWithText("Showing 2 of 5").assertExists()
    }
}
