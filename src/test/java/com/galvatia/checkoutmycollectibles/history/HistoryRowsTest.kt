/*
 * Renders one sales-history row on its own, in a bare compose rule with no MainActivity, graph or
 * server. The content lambda gets a scope and adds the one-item list, with its ItemContentType and
 * a ListRowContent built over the same list. ListRowContent takes four callbacks, and only the
 * third, which receives the clicked item's id, records anything. The test then checks the row's
 * credit and sold-date texts and that one click reports exactly the sale's itemId.
 */
package com.galvatia.checkoutmycollectibles.history

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.compose.items.ListRowContent
import com.galvatia.checkoutmycollectibles.ComposeHostActivity
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryItem
import lazycontent.ItemContentType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The sales history list as ScreenHandler's case 0 lays it out: a row shows the sale's credit and date, a click hands its item id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryRowsTest {
    private val compose = createComposeRule()

    /**
     * The ComposeHostActivity rule is the outer rule, so it applies before the compose rule starts
     * and after it ends.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    @Test
    fun salesRowShowsCreditAndDateAndHandsTheItemId() {
        val sale = SalesHistoryItem.mock()
        val items = listOf(sale)
        // Collects every id the row's click callback hands over; the final assertion needs exactly
        // one entry.
        val opened = mutableListOf<Any?>()
        compose.setContent {
            val content = { scope: Any? ->
                val im = scope as G.i_2
                im.M(items.size, null, ItemContentType(items, 1), g0.a(
                    ListRowContent(items, { _: Any?, _: Any? -> }, { id: Any? -> opened += id }, { _: Any? -> }, 0), true, -632812321))
            }
            r6.t_2.b(Modifier, null, null, false, null, null, null, true, content, currentComposer, 0, 0b11111110)
        }
        // The whole text is matched, so the amount needs its "Credit" prefix and two decimals.
        compose.onNodeWithText("Credit \$20.00").assertExists()
        // The expected date uses the SHORT localized format of the default locale, so the check
        // holds whatever that locale is.
        compose.onNodeWithText("Sold " + sale.salesDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))).assertExists()
        compose.onNodeWithText("#157 - Rookie - Jerry Jeudy").performClick()
        // Comparing whole lists fails on a missing click report as well as on a duplicated one.
        assertEquals(listOf<Any?>(sale.itemId), opened)
    }
}
