/*
 * Composes the inventory list's two chip groups, CarouselStartContent and CarouselEndContent,
 * inside a ModalBottomSheetLayout whose sheet starts hidden. Both groups get the same
 * InventoryState, selection state, coroutine scope and sheet object. The state's sort is
 * LowestPrintRun and its price setting ForSale, so their chip labels must show. A tap on the sort
 * chip must write SearchRefinement.SORT into the shared selection and leave the sheet visible. The
 * sheet object is kept outside the composition so the test can read it afterwards.
 */
package com.galvatia.checkoutmycollectibles.inventory

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.inventory.state.InventoryState
import carouselviews.CarouselEndContent
import carouselviews.CarouselStartContent
import com.galvatia.checkoutmycollectibles.ComposeHostActivity
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The inventory list's chips as ScreenHandler case 3 adds them: each shows its setting; a tap on the sort chip picks SORT and opens the sheet. */
@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InventoryChipsTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    @Test
    fun chipsShowTheSettingsAndTheSortChipOpensTheSheet() {
        val state = InventoryState(sort = InventoryRequest.Sort.LowestPrintRun, priceSetting = InventoryRequest.PriceSetting.ForSale)
        // Starts at null, so a SORT value can only come from the click.
        val selection = mutableStateOf<Any?>(null)
        // Filled during composition so the test can read the sheet's state after the click.
        var sheet: S.Y0_2? = null
        compose.setContent {
            // Starts Hidden, so isVisible turns true only through the chip.
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            // ModalBottomSheetState.show is a suspend function, so opening the sheet from a click
            // needs a scope tied to this composition.
            val scope = rememberCoroutineScope()
            // remember keeps one instance across recompositions, and also stores it for the test.
            val wrapped = remember { S.Y0_2(sheetState) }.also { sheet = it }
            // The sheet's own content is a single Text, because only the sheet's visibility is
            // checked.
            ModalBottomSheetLayout({ Text("refinements") }, sheetState = sheetState) {
                val content = { listScope: Any? ->
                    val im = listScope as G.i_2
                    G.i_2.L(im, null, g0.a(CarouselStartContent(state, selection, scope, wrapped), true, -596733430), 3)
                    G.i_2.L(im, null, g0.a(CarouselEndContent(state, selection, scope, wrapped), true, -1590457613), 3)
                }
                r6.t_2.b(Modifier, null, null, false, null, null, null, true, content, currentComposer, 0, 0b11111110)
            }
        }
        compose.onNodeWithText("For Sale").assertExists()
        compose.onNodeWithText("Lowest Print Run").performClick()
        // Lets the selection update and the sheet animation settle before the assertions.
        compose.waitForIdle()
        assertEquals(SearchRefinement.SORT, selection.value)
        // isVisible is false only while the sheet is Hidden.
        assertTrue(sheet!!.state.isVisible)
    }
}
