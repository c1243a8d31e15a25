/*
 * Renders one recent sale into a LazyColumn through ActionCallback 13 on a bare ComponentActivity,
 * then reads every text in the semantics tree. The assertion pins both the header cells and the
 * sale's formatted cells, in tree order.
 */
package com.galvatia.checkoutmycollectibles.actions

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.actions.ActionCallback
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductRecentSaleResult
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductRecentSalesModel
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentSaleItemTest {

    @Test
    fun recentSalesShowAsATable() {
        val sale = ProductRecentSalesModel(ZonedDateTime.parse("2024-03-05T10:00:00Z"), "PSA 9", "eBay", 9, 1234.5)
        val result = ProductRecentSaleResult(1, 20, 1, 1, null, listOf(sale))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The callback receives the LazyListScope and adds the table rows to it.
        activity.setContent { LazyColumn { ActionCallback(13, result).invoke(this) } }
        // Running the queued main-looper work lets Compose compose and lay out the list before the
        // tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The content view's first child holds the Compose view, whose first child is cast to the
        // root that owns the semantics.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val texts = root.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Header labels come first, then the row: the 1234.5 price shows as $1,234.50 with
        // grouping and two decimals, and the 10:00Z time shows as date and time on two lines.
        assertEquals(listOf("Price", "Transaction", "Grade", "No date information", "\$1,234.50", "eBay", "PSA 9", "3/5/24\n10:00 AM"), texts)
    }
}
