package com.galvatia.checkoutmycollectibles.productdetail

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galvatia.checkoutmycollectibles.ComposeHostActivity
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import lazycontent.ItemContentType
import listingviews.ListingHeaderContent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parallelviews.ParallelRowContent

/** A listing's parallels list as the handler lays it out: the label item measures, every row's name column is at least as wide as the widest, a click hands name and serial number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParallelRowsTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    @Test
    fun rowsAlignToTheWidestNameAndHandOnTheClickedParallel() {
        val detail = ListingDetail(emptyList(), emptyList(), ListingDetail.Parallel.mockList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
        val clicks = mutableListOf<Pair<Any?, Any?>>()
        compose.setContent {
            val names = remember { mutableStateOf<Any?>(Size.Zero) }
            val prices = remember { mutableStateOf<Any?>(Size.Zero) }
            val content = { scope: Any? ->
                val im = scope as G.i_2
                G.i_2.L(im, null, g0.a(ListingHeaderContent(detail, names, prices), true, -1749490497), 3)
                im.M(detail.parallels.size, null, ItemContentType(detail.parallels, 15), g0.a(
                    ParallelRowContent(detail.parallels, { name: Any?, serial: Any? -> clicks += name to serial }, detail, names, prices), true, -632812321))
            }
            r6.t_2.b(Modifier, null, null, false, null, null, null, true, content, currentComposer, 0, 0b11111110)
        }
        // The label item (first) measures the widest name; each row's name column is at least that wide, so the rows'
        // quantity and price columns line up whatever the length of their own name.
        val base = compose.onNodeWithText("\$1000005.00", useUnmergedTree = true).getBoundsInRoot()
        val astral = compose.onNodeWithText("\$13.50", useUnmergedTree = true).getBoundsInRoot()
        assertEquals(base.left, astral.left)
        assertEquals(compose.onNodeWithText("(55)", useUnmergedTree = true).getBoundsInRoot().right,
            compose.onNodeWithText("(3)", useUnmergedTree = true).getBoundsInRoot().right)
        compose.onNodeWithText("Xtra Points Red/449").performClick()
        assertEquals(listOf<Pair<Any?, Any?>>("Xtra Points Red" to "/449"), clicks)
    }
}
