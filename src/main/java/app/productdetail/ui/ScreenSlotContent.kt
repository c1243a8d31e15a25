/*
 * Supplies the body of a screen slot on the product detail screen: given the slot's padding, it
 * wraps the detail content in a RefreshBox driven by the state's isRefreshing flag. The remembered
 * refresh action and the DetailScreenContent body are built from the same state, product and
 * callback. The sheet state, list state and detail go only to the body, so list, overlay and
 * action bar all report through one callback.
 */
package app.productdetail.ui

import com.galvatia.checkoutmycollectibles.core.enums.Sort
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import com.galvatia.checkoutmycollectibles.search.enums.DrawerType
import com.galvatia.checkoutmycollectibles.search.enums.SavedSearchSort
import components.SortSelector
import composable.ComposableLambdas
import coroutines.TaskScope
import drawers.DrawerDismissAction
import app.actions.ActionCallback
import itemdetail.ItemDetailState
import layout.ColumnContentScope
import layout.PaddingValues
import listing.ContentListState
import material.BottomDrawerState
import material.ModalSheetState
import refresh.RefreshBox
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerValues
import runtime.MutableState
import savedsearch.SavedSearchDrawer
import app.savedsearches.SearchState
import sheets.SortSelectionHandler

/**
 * The primary constructor is private. The public one always sets kind 0 and maps state to first,
 * product to second, sheet state to third, list state to fourth and detail to fifth.
 */
class ScreenSlotContent private constructor(
    val kind: Int,
    val first: Any?,
    val callback: Function1<*, *>,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    constructor(
        state: ItemDetailState,
        product: InventoryProduct,
        callback: Function1<*, *>,
        sheetState: ModalSheetState,
        listState: ContentListState,
        productDetail: ProductDetail
    ) : this(0, state, callback, product, sheetState, listState, productDetail)

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
                val screenPadding = scopeArg as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When bits 1 and 2 of the flags are clear, the padding's change status is
                // unknown, so the composer is asked: a changed padding ORs in 4, an unchanged one
                // 2.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(screenPadding)) 4 else 2)
                } else {
                    changed
                }
                // Worked cases: flags 16 with unchanged padding give dirty 18, and 18 and 0x13 is
                // 18, so the body skips if the composer allows. Changed padding gives 20, masked
                // to 16, so it recomposes. Flags 17 give 19, which never matches, so it
                // recomposes.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val state = first as ItemDetailState
                    val refreshing = state.isRefreshing
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(2069258858)
                    val product = second as InventoryProduct
                    val productChanged = composerImpl.changedInstance(product)
                    val onEvent = callback
                    val anyChanged = productChanged or composerImpl.changed(onEvent) or composerImpl.changedInstance(state)
                    var refreshAction = composerImpl.rememberedValue()
                    // The refresh action is rebuilt when the product, the callback or the state
                    // instance changes, or on first composition; otherwise the stored
                    // ActionCallback is reused.
                    if (anyChanged || refreshAction === ComposerValues.EMPTY) {
                        refreshAction = ActionCallback(product, onEvent, state, 4)
                        composerImpl.updateRememberedValue(refreshAction)
                    }
                    val onRefresh = refreshAction as Function0<*>
                    composerImpl.endGroup(false)
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val productDetail = fifth as ProductDetail
                    val sheetState = third as ModalSheetState
                    val detailState = first as ItemDetailState
                    val detailProduct = second as InventoryProduct
                    val detailCallback = callback
                    val listState = fourth as ContentListState
                    // The refresh flag is read on this pass. The content is a kind 0
                    // DetailScreenContent, which receives the padding, sheet state, detail state,
                    // product, callback, list state and detail in its field order.
                    RefreshBox.show(
                        refreshing, onRefresh, fillMaxSize,
                        ComposableLambdas.remember(
                            -270206713,
                            DetailScreenContent(
                                screenPadding, sheetState, detailState, detailProduct, detailCallback, listState,
                                productDetail, 0
                            ),
                            composerImpl
                        ),
                        composerImpl, 3456, 0
                    )
                }
                Unit
            }
            else -> Unit
        }
    }
}
