/*
 * Draws one of several screen bodies for Compose, with `caseIndex` choosing the body inside
 * `invoke`. There `p1` is cast to the composer, and `p2` to a number whose low two bits can make
 * the call skip. Cases 0 and 3 cache a callback in the composer and rebuild it only when a key
 * changes or nothing is stored yet. Case 2 emits a layout node holding an image and text. Case 3
 * renders only when the selected item exists.
 */
package app.actions

import S.K1_2
import S.U3_2
import S.V3
import S.W3_2
import S.Y0_2
import S.c0_2
import S.e0_2
import S.m2_2
import Y.X_2
import app.auctionactions.AuctionActionsState
import app.common.LoadStatus
import app.common.resources.dimenResource
import app.common.ui.ErrorMessage
import app.compose.applyCompositeKeyHash
import app.compose.handlers.HandlerAdapter
import app.compose.items.ClickAdapter
import app.images.ProductImage
import app.auction.ProductDetailState
import app.productdetail.status.PendingProductStatus
import app.productdetail.ui.InventoryProductContent
import app.productdetail.ui.ScreenSlotContent
import app.purchasehistory.PurchaseHistoryState
import app.purchasehistory.ui.PurchaseHistoryContent
import app.refinement.RefinementListState
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement

/**
 * One class holds five screen bodies, chosen by caseIndex: 0, 1, 2, 3 and any other value; case 1 and the last case
 * are in the built ScreenContentLambdaKinds.kt, which callers build them from. The
 * untyped fields are cast inside each case, so what a field means depends on the case. A
 * constructor argument in the wrong position only shows up as a ClassCastException during
 * composition.
 */
class ScreenContentLambda(
    private val screenState: Any?,
    private val onAction: Any?,
    private val onNavigate: Any?,
    private val onRefresh: Any?,
    private val onBack: Any?,
    private val selectedItem: Any?,
    private val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * This constructor serves case 3: `detail` is stored as `onNavigate`, `sheetState` as
     * `onRefresh`, `listState` as `onBack` and `expandedState` as `selectedItem`, which is where
     * case 3 reads them back.
     */
    constructor(
        state: ProductDetailState?,
        onAction: Function1<*, *>?,
        detail: ProductDetail?,
        expandedState: X_2?,
        sheetState: K1_2?,
        listState: J.e_2?,
    ) : this(state, onAction, detail, sheetState, listState, expandedState, 3)

    /**
     * Reorders its arguments into the primary constructor's order, moving `onBack` from first
     * place to fifth; `caseIndex` passes through unchanged.
     */
    constructor(
        onBack: Function0<*>?,
        screenState: Any?,
        onAction: Function1<*, *>?,
        onNavigate: Function2<*, *, *>?,
        onRefresh: Function1<*, *>?,
        selectedItem: Function1<*, *>?,
        caseIndex: Int,
    ) : this(screenState, onAction, onNavigate, onRefresh, onBack, selectedItem, caseIndex)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val shape = r0.H_2.a
        // Compared by identity with the result of `N()` below. A match, or a changed key, makes
        // the case build a fresh callback and store it through `h0`.
        val empty = Y.l_2.a
        when (caseIndex) {
            0 -> {
                val composer = p1 as Y.m
                // Skip the group when the parameters did not change
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Y.q_2
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                val refinementState = selectedItem as X_2
                val value = refinementState.getValue() as SearchRefinement
                val composerImpl = composer as Y.q_2
                // The group opened here is closed by `r(false)` after the cached callback is
                // settled, so both branches of the cache check stay inside it.
                composerImpl.X(1718803953)
                val scope = onNavigate as Tb.e_2
                val scopeChanged = composerImpl.i(scope)
                val sheetState = onRefresh as Y0_2
                // If either key reports a change, a new `RefinementSheetLambda` is built. With
                // both unchanged the stored one is reused, so the callback keeps its identity.
                val changed = scopeChanged or composerImpl.g(sheetState)
                var remembered = composerImpl.N()
                if (changed || remembered === empty) {
                    remembered = RefinementSheetLambda(scope, refinementState, sheetState, 0)
                    composerImpl.h0(remembered)
                }
                val onSelect = remembered as Function0<*>
                composerImpl.r(false)
                // `screenState`, the chosen refinement, `onAction`, the cached callback and
                // `onBack` are all cast here, so a mismatched constructor position fails at this
                // call.
                ka.H_2.h(
                    screenState as RefinementListState,
                    value,
                    onAction as Function1<*, *>,
                    onSelect,
                    onBack as Function0<*>,
                    composerImpl,
                    0,
                )
            }

            2 -> {
                val composer = p1 as Y.m
                // Same early return as case 0: low two bits equal to 2 and `E()` true lead to
                // `R()` and a return of `Unit` without drawing.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Y.q_2
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                val modifier = k0.m.a
                // The same dimension is read here for the column modifier and again for `F.l_2.i`
                // below, so both follow a single value.
                val columnModifier = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.layout.c_2.c,
                    dimenResource(composer, 2131100155),
                )
                val arrangement = F.l_2.a
                val measurePolicy = F.z_2.a(
                    F.l_2.i(dimenResource(composer, 2131100155), k0.b.y),
                    k0.b.B,
                    composer,
                    0,
                )
                val composerImpl = composer as Y.q_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = k0.a.d(composer, columnModifier)
                // Emit the column layout node
                val factory = J0.i_2.b
                composerImpl.b0()
                // `O` decides whether `m(factory)` or `k0` is called. Either way, the `V` calls
                // that follow pass the measure policy, local map and modifier with their `J0.i_2`
                // keys.
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.k0()
                }
                Y.d_2.V(composer, measurePolicy, J0.i_2.f)
                Y.d_2.V(composer, localMap, J0.i_2.e)
                val setKeyHash = J0.i_2.i
                // The key hash is applied only when `O` is set or the stored value differs from
                // `P`, so an unchanged hash is not written again.
                if (composerImpl.O || composerImpl.N() != keyHash) {
                    applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Y.d_2.V(composer, materializedModifier, J0.i_2.c)
                val imageModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val imageUrl = screenState as String
                // `onAction` is the image's third argument and also the second argument to
                // `lc.l_2.c` below, so both receive the same string.
                val subtitle = onAction as String
                ProductImage(imageUrl, "zoom", subtitle, imageModifier, false, composer, 3120, 16)
                val typographyLocal = W3_2.b
                val textStyle = (composerImpl.l(typographyLocal) as V3).f
                val textColor = (composerImpl.l(e0_2.a) as c0_2).i()
                U3_2.b(
                    onNavigate as String, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0,
                    null, textStyle, composer, 0, 3072, 57338,
                )
                // `onRefresh`, `onBack` and `selectedItem` are cast to `String` here; any other
                // type in those positions fails at this call.
                lc.l_2.c(
                    onRefresh as String,
                    subtitle,
                    onBack as String,
                    selectedItem as String,
                    null,
                    null,
                    2,
                    composer,
                    1572864,
                    48,
                )
                composerImpl.r(true)
            }

            3 -> {
                val composer = p1 as Y.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Y.q_2
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                val state = screenState as ProductDetailState
                // Nothing is drawn unless the list is non-empty and `selectedIndex` is below its
                // size. For example, with three items, index 3 leaves the body empty, while 2
                // picks the last item.
                if (!state.items.isEmpty()) {
                    val selectedIndex = state.selectedIndex
                    val items = state.items
                    if (selectedIndex < items.size) {
                        val product = items[selectedIndex] as InventoryProduct
                        val status = state.workflowState.status
                        val composerImpl = composer as Y.q_2
                        // This group stays open across the optional status block and is closed by
                        // `r(false)` after it, so it is balanced whether `status` is null or not.
                        composerImpl.X(-476523826)
                        val detail = onNavigate as ProductDetail
                        // With a null `status`, the status content, the toggle and its
                        // `ClickAdapter` are all skipped, and only the sheet is drawn.
                        if (status != null) {
                            val onItemAction = onAction as Function1<*, *>
                            val statusContent = g0.b.c(
                                -278545513,
                                ProductStatusLambda(status, state, onItemAction, detail, product),
                                composerImpl,
                            )
                            val expanded = (selectedItem as X_2).getValue() as Boolean
                            composerImpl.X(2069132296)
                            val changed = composerImpl.g(onItemAction)
                            var remembered = composerImpl.N()
                            // The `ClickAdapter` wrapping `onItemAction` is rebuilt only when
                            // `onItemAction` changes or nothing is stored yet.
                            if (changed || remembered === empty) {
                                remembered = ClickAdapter(18, onItemAction)
                                composerImpl.h0(remembered)
                            }
                            val onToggle = remembered as Function0<*>
                            composerImpl.r(false)
                            // The fourth argument is true for every status except
                            // `PendingProductStatus`. `expanded` comes from `selectedItem`, the
                            // `expandedState` given to the case 3 constructor.
                            android.support.v4.media.session.b.b(
                                statusContent,
                                expanded,
                                onToggle,
                                status !is PendingProductStatus,
                                composerImpl,
                                6,
                                0,
                            )
                        }
                        composerImpl.r(false)
                        val onItemAction = onAction as Function1<*, *>
                        val sheetContent = g0.b.c(
                            -651748429,
                            InventoryProductContent(product, detail, state, onItemAction),
                            composerImpl,
                        )
                        // Despite their field names, `onBack` and `onRefresh` hold the list and
                        // sheet state passed to the case 3 constructor, not callbacks.
                        val listState = onBack as J.e_2
                        val sheetState = onRefresh as K1_2
                        // `ScreenSlotContent` receives the same state, product, action and detail
                        // as `InventoryProductContent`, plus both the sheet state and the list
                        // state.
                        m2_2.b(
                            null, null, sheetContent, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L,
                            0L,
                            g0.b.c(
                                559464044,
                                ScreenSlotContent(state, product, onItemAction, sheetState, listState, detail),
                                composerImpl,
                            ),
                            composerImpl, 384, 12582912, 131067,
                        )
                    }
                }
            }
        }
        return Unit
    }
}
