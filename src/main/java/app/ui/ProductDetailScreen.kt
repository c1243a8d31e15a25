/*
 * Emits a product's detail view through a composer, ending by handing a RestartGroupLambda to the
 * composer's scope. It turns the caller's change bits into dirty flags for its three inputs and
 * may skip the body. Otherwise it emits three nested layout nodes holding the image, a title, a
 * styled description and the price. For a non-null current user, these are followed by
 * matching-data tabs, a grade selector and a list drawn from the selected item's similar data.
 * Callbacks for child composables are kept in the composer and rebuilt only when product or
 * onAction's flags require it.
 */
package app.ui

import F.B_2
import F.a0_2
import F.c0_2
import F.h_2
import F.z_2
import H0.K_2
import J0.n_2
import S.U3_2
import S.e0_2
import S0.A_2
import Y.S_2
import Y.U0_2
import Y.h0_2
import Y.l_2
import Y.m
import Y.m0_2
import Y.q_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import app.auction.ProductDetailState
import app.compose.grades.showGradeSelector
import app.compose.style.showMatchingDataList
import app.compose.tabs.showMatchingDataTabs
import app.productdetail.ui.MatchingDataCallback
import app.ui.callbacks.RestartGroupLambda
import com.galvatia.checkoutmycollectibles.core.enums.ImageSizes
import com.galvatia.checkoutmycollectibles.itemdetail.model.MatchingDataItem
import com.galvatia.checkoutmycollectibles.itemdetail.model.SimilarDataItem
import com.galvatia.checkoutmycollectibles.itemdetail.model.SimilarDataResult
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import k0.p_2
import l6.i_2

object ProductDetailScreen {

    /**
     * Masks 6, 0x30 and 0x180 in changed hold the flags for viewState, onAction and detail. A zero
     * field makes the method ask composerImpl.i, which writes 4, 32 or 256 when it returns true
     * and 2, 16 or 128 when it returns false.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showProductDetail(viewState: ProductDetailState, onAction: (Any?) -> Any?, detail: ProductDetail, composer: m, changed: Int) {
        val composerImpl = composer as q_2
        composerImpl.Z(-727395575)
        var dirty: Int
        // Example: changed 0 with i(viewState) true gives dirty 4; if changed already holds 2 or 4
        // in this field, it is kept as is.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.i(viewState)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(onAction)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(detail)) 256 else 128)
        }
        // 0x93 keeps bits 1, 2, 16 and 128, and 146 = 2 + 16 + 128. Skipping therefore needs every
        // argument at its false value, bit 1 clear and E() true. Example: all three i() false from
        // changed 0 gives 146, so R() may run; i(viewState) true gives 148, masked to 144, so the
        // body runs.
        if ((dirty and 0x93) == 146 && composerImpl.E()) {
            composerImpl.R()
        } else {
            val empty = l_2.a
            val product: InventoryProduct? = viewState.workflowState.selectedItem
            // A null selectedItem emits nothing, but the scope registration at the end still runs.
            if (product != null) {
                val modifierCompanion = k0.m.a
                val scrollModifier: p_2 = Zb.a.D(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c_2.c,
                    i_2.B(composerImpl, 2131100140), 0.0f, 2), Zb.a.A(composerImpl), false, 14)
                val horizontalArrangement: F.c_2 = F.l_2.a
                val columnArrangement: h_2 = F.l_2.g(i_2.B(composerImpl, 2131100140))
                val startAlignment: k0.e_2 = k0.b.B
                val columnPolicy: B_2 = z_2.a(columnArrangement, startAlignment, composerImpl, 0)
                val columnKey = composerImpl.P
                val columnLocals: h0_2 = composerImpl.n()
                val columnModifier: p_2 = k0.a.d(composerImpl, scrollModifier)
                val constructor: n_2 = J0.i_2.b
                // Each of the three nested nodes repeats this sequence: b0, then m(constructor)
                // when O is true or k0 otherwise, then V with the measure policy, the locals, the
                // key hash and the modifier.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy: J0.h_2 = J0.i_2.f
                Y.d_2.V(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals: J0.h_2 = J0.i_2.e
                Y.d_2.V(composerImpl, columnLocals, setLocals)
                val setKeyHash: J0.h_2 = J0.i_2.i
                // The key-hash setter runs only when O is true or N() differs from the key read
                // from P before b0.
                if (composerImpl.O || composerImpl.N() != columnKey) {
                    u3.m.p(columnKey, composerImpl, columnKey, setKeyHash)
                }
                val setModifier: J0.h_2 = J0.i_2.c
                Y.d_2.V(composerImpl, columnModifier, setModifier)

                // Row with the thumbnail and the text column
                val centerVertically: k0.f_2 = k0.b.z
                val rowPolicy: c0_2 = a0_2.a(F.l_2.a, centerVertically, composerImpl, 48)
                val rowKey = composerImpl.P
                val rowLocals: h0_2 = composerImpl.n()
                val rowModifier: p_2 = k0.a.d(composerImpl, modifierCompanion)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.k0()
                }
                Y.d_2.V(composerImpl, rowPolicy, setMeasurePolicy)
                Y.d_2.V(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != rowKey) {
                    u3.m.p(rowKey, composerImpl, rowKey, setKeyHash)
                }
                Y.d_2.V(composerImpl, rowModifier, setModifier)
                // The image address depends only on ImageSizes.BIG_THUMB and product.imageId,
                // formatted through resource 2131689846.
                val imageUrl = lc.l_2.w(2131689846, arrayOf<Any?>(ImageSizes.BIG_THUMB, product.imageId), composerImpl)
                val requestBuilder = X2.g_2(composerImpl.l(AndroidCompositionLocals_androidKt.b_2) as Context)
                // imageUrl is assigned to requestBuilder.c before requestBuilder.a() is called to
                // derive request.
                requestBuilder.c = imageUrl
                val request: X2.h_2 = requestBuilder.a()
                val placeholder: w0.c_2 = k6.b.G(2131492864, 6, composerImpl)
                val contentScale: K_2 = H0.i_2.b
                B0.c_2.c(request, "", androidx.compose.foundation.layout.c_2.l(modifierCompanion, i_2.B(composerImpl, 2131100152)), placeholder, null,
                    k6.b.G(2131492864, 6, composerImpl), null, null, null, null, contentScale, 0.0f, null, 0, composerImpl, 48, 6, 15312)
                // Every X call in this method has one later r(false) on the same branch, and every
                // b0 node has one r(true). The three calls after the price match the inner node,
                // this X and the middle node, in that order.
                composerImpl.X(1667901460)
                val textColumnModifier: p_2 = androidx.compose.foundation.layout.a.l(modifierCompanion, i_2.B(composerImpl, 2131100141), 0.0f, 2)
                    .l(VerticalAlignElement(centerVertically))
                val textColumnPolicy: B_2 = z_2.a(F.l_2.c, startAlignment, composerImpl, 0)
                val textColumnKey = composerImpl.P
                val textColumnLocals: h0_2 = composerImpl.n()
                val textColumnMaterialized: p_2 = k0.a.d(composerImpl, textColumnModifier)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.k0()
                }
                Y.d_2.V(composerImpl, textColumnPolicy, setMeasurePolicy)
                Y.d_2.V(composerImpl, textColumnLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != textColumnKey) {
                    u3.m.p(textColumnKey, composerImpl, textColumnKey, setKeyHash)
                }
                Y.d_2.V(composerImpl, textColumnMaterialized, setModifier)
                // Example: setName "Base" and listingNumber 12 give "Base #12".
                val title = detail.setName + " #" + detail.listingNumber
                val titleSize = u6.e_2.A(14)
                val typographyLocal: U0_2 = e0_2.a
                U3_2.b(title, null, (composerImpl.l(typographyLocal) as S.c0_2).f(), titleSize, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                    null, composerImpl, 3072, 3072, 122866)
                // Description and grade are styled, the serial number is appended plain
                val builder = S0.c_2()
                // The index from builder.g must reach builder.e. The finally passes it even if an
                // append throws.
                val styleIndex = builder.g(A_2(0L, 0L, X0.k_2.t, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65531))
                try {
                    builder.c(detail.description)
                    // Grade text is added only when gradeId is above 0: gradeId 3 with grade "NM"
                    // appends " [NM]", while 0 or a negative value appends nothing.
                    if (detail.gradeId > 0) {
                        builder.c(" [" + detail.grade + "]")
                    }
                } finally {
                    builder.e(styleIndex)
                }
                builder.c(" " + detail.serialNumber)
                val annotatedText = builder.h()
                val descriptionSize = u6.e_2.A(14)
                U3_2.c(annotatedText, null, (composerImpl.l(typographyLocal) as S.c0_2).f(), descriptionSize, null, null, null, 0L, null, null, 0L, 0, true, 2, 0, null,
                    null, null, composerImpl, 3072, 3456, 249842)
                B0.c_2.j(product.itemPrice, product.isOnSale, false, false, false, 0L, false, false, composerImpl, 0, 252)
                composerImpl.r(true)
                composerImpl.r(false)
                composerImpl.r(true)
                // With a null currentUser, no matching data is emitted and only the paired r calls
                // run.
                val userName: String? = viewState.productDetailState.currentUser
                composerImpl.X(143011140)
                if (userName != null) {
                    val similarData: SimilarDataResult? = product.similarData
                    val summaries: List<SimilarDataItem>? = similarData?.summaries
                    composerImpl.X(143013420)
                    if (summaries != null) {
                        val items: List<MatchingDataItem>?
                        if (product.matchingDataGradeId != -1) {
                            val item = summaries.firstOrNull {
                                val gradeId = it.gradeId
                                gradeId != null && gradeId == product.matchingDataGradeId
                            }
                            items = item?.items
                        } else {
                            val item = summaries.firstOrNull { it.gradeId == null }
                            items = item?.items
                        }
                        composerImpl.X(1667973252)
                        if (items != null) {
                            composerImpl.X(-828520795)
                            // Tab 1 keeps only items whose non-null owner equals userName; every
                            // other tab value keeps all items.
                            val list: List<MatchingDataItem> = if (product.matchingDataSelectedTab == 1) {
                                items.filter { it.owner != null && it.owner == userName }
                            } else {
                                items
                            }
                            composerImpl.X(-828518834)
                            // Tabs appear when the user owns one of the items or the owner filter hides some
                            val showTabs = if (product.matchingDataSelectedTab == 0) {
                                items.any { it.owner == userName }
                            } else {
                                product.matchingDataSelectedTab == 1 && items.size != list.size
                            }
                            // Example: owners [user, A, A] on tab 1 leave a list of 1 against 3
                            // items, so tabs show; on tab 0 they show because one owner matches. A
                            // single item never shows tabs, and tab values other than 0 and 1
                            // never do.
                            if (showTabs && items.size > 1) {
                                val matchingDataTitle = lc.l_2.x(composerImpl, 2131689808)
                                val matchingDataTabAll = lc.l_2.x(composerImpl, 2131689844)
                                val matchingDataSelectedTab = product.matchingDataSelectedTab
                                composerImpl.X(866269765)
                                // The first term is true when onAction's field is exactly 32, from
                                // i(onAction) or the caller. If it or i(product) is true, a new
                                // MatchingDataCallback of kind 4 replaces the stored one.
                                val tabCallbackInvalid = ((dirty and 0x70) == 32) or composerImpl.i(product)
                                var rememberedTabCallback = composerImpl.N()
                                if (tabCallbackInvalid || rememberedTabCallback === empty) {
                                    rememberedTabCallback = MatchingDataCallback(onAction, product, 4)
                                    composerImpl.h0(rememberedTabCallback)
                                }
                                val onTabSelected = rememberedTabCallback as (Any?) -> Any?
                                composerImpl.r(false)
                                showMatchingDataTabs(null, matchingDataTitle, matchingDataTabAll, matchingDataSelectedTab, onTabSelected, composerImpl, 0, 1)
                            }
                            composerImpl.r(false)
                            // Grade options come from all summaries, not only the one that
                            // supplied items.
                            val gradeOptions = ProductDetailState.toProductGrades(summaries)
                            composerImpl.X(866293297)
                            // Same invalidation rule as the tab callback, here producing
                            // MatchingDataCallback kind 5.
                            val actionChanged = (dirty and 0x70) == 32
                            val gradeCallbackInvalid = composerImpl.i(product) or actionChanged
                            var rememberedGradeCallback = composerImpl.N()
                            if (gradeCallbackInvalid || rememberedGradeCallback === empty) {
                                rememberedGradeCallback = MatchingDataCallback(onAction, product, 5)
                                composerImpl.h0(rememberedGradeCallback)
                            }
                            val onGradeSelected = rememberedGradeCallback as (Any?) -> Any?
                            composerImpl.r(false)
                            showGradeSelector(null, gradeOptions, onGradeSelected, product.matchingDataGradeId, composerImpl, 0, 1)
                            // True only for exactly one item whose owner differs from userName, a
                            // null owner included.
                            val singleItemOfOtherOwner = items.size == 1 && items.any { it.owner != userName }
                            // gradeName stays null for matchingDataGradeId -1 unless some summary
                            // carries gradeId -1.
                            val selectedGrade = summaries.firstOrNull {
                                val gradeId = it.gradeId
                                gradeId != null && gradeId == product.matchingDataGradeId
                            }
                            val gradeName = selectedGrade?.name
                            // Shifts onAction's field from 0x70 to 0x70000, the field of the sixth
                            // argument where onAction is passed, and adds 0x180. Example: dirty
                            // 0x20 gives 0x20000 or 0x180 = 0x20180.
                            val listChanged = ((dirty shl 12) and 0x70000) or 0x180
                            showMatchingDataList(viewState.workflowState, null, true, singleItemOfOtherOwner, list, onAction, gradeName, composerImpl, listChanged, 2)
                            composerImpl.r(false)
                        }
                        composerImpl.r(false)
                    }
                    composerImpl.r(false)
                }
                composerImpl.r(false)
                composerImpl.r(true)
            }
        }
        // Runs whether or not the body was skipped. A non-null scope gets a RestartGroupLambda of
        // kind 11 built from the three arguments and the original changed, not dirty.
        val scope: m0_2? = composerImpl.v()
        if (scope != null) {
            scope.d = RestartGroupLambda(viewState, onAction, detail, changed, 11)
        }
    }
}
