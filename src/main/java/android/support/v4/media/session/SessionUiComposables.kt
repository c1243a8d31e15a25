/*
 * Draws the rows, headers, empty state, dialog wrappers and listing card of a session screen on
 * the composer passed in, with no state outside that composer. Each function folds its arguments
 * into three-bit slots of a dirty word, using the changed word and, where present, the defaults
 * word. When the mask check passes and E() is true it calls R(); otherwise it emits nested
 * containers, each opened with b0() and closed with r(true). A click action comes from N() and is
 * replaced through h0 only when its input's slot holds 4 or N() returned Y.l_2.a. Every path ends
 * by giving a restart object, built from the arguments and the raw changed word, to the scope from
 * v() when that scope is non-null.
 */
package android.support.v4.media.session

import F.a0_2
import F.d0_2
import F.s
import S.U3_2
import S.V3
import S.W3_2
import S.k1_2
import S.s0_2
import S0.I_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.fragment.app.z0_2
import com.galvatia.checkoutmycollectibles.core.enums.ImageSizes
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryItem
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryItem
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Currency
import k0.p_2
import r0.H_2
import wa.o_2

// The members of SessionUiUtils (SessionUiUtils.kt, out of the build: the build merged kotlin-reflect, okhttp, telemetry and
// velocity-tracker helpers into it) that built code calls, moved here with their lines.
object SessionUiUtils {
    /**
     * Draws a full-width clickable row with the titleRes string, followed by a check icon on the
     * selected row only. The icon argument is never drawn. It reaches the restart object as icon
     * on a skipped pass and as null after a full pass.
     */
    fun StatusRow(titleRes: Int, icon: Int?, selected: Boolean, onClick: wa.a<*>, composer: Y.m, changed: Int) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(646176894)
        // icon's slot (0x30) is preset to 6, so icon alone never forces a full pass.
        var dirty = (if ((changed and 6) == 0) (if (composerImpl.e(titleRes)) 4 else 2) or changed else changed) or 0x30
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(selected)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.i(onClick)) 2048 else 1024)
        }
        // 0x493 picks bit 0 and the 2-bit of the four slots, and 1170 is 0x492. Example: changed 0
        // with e, h and i all false gives 2 | 0x30 | 128 | 1024 = 0x4B2. Masked with 0x493 that is
        // 0x492, so with E() true the body is passed over.
        val restartIcon: Int?
        if ((dirty and 0x493) == 1170 && composerImpl.E()) {
            composerImpl.R()
            restartIcon = icon
        } else {
            val modifierCompanion = k0.m.a
            val paddedModifier = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                    l6.i_2.B(composerImpl, 2131100140), 0.0f, 0.0f, 0.0f, 14,
                ),
                0.0f, l6.i_2.B(composerImpl, 2131100140), 1,
            )
            val iconSpacing = l6.i_2.B(composerImpl, 2131100141)
            // End padding is iconSpacing wider than the B(2131100140) value used at the start.
            val rowModifier = androidx.compose.foundation.layout.a.m(
                paddedModifier, 0.0f, 0.0f, l6.i_2.B(composerImpl, 2131100140) + iconSpacing, 0.0f, 11,
            )
            composerImpl.X(1629167162)
            // onClick's slot is 0x1c00, and 2048 is 4 in that slot. The value is 4 when i(onClick)
            // returned true, or when the caller passed 4 there in changed.
            val onClickChanged = (dirty and 0x1c00) == 2048
            var clickAction = composerImpl.N()
            if (onClickChanged || clickAction === Y.l_2.a) {
                clickAction = app.ui.dialogs.RowClickAction(onClick, 0)
                composerImpl.h0(clickAction)
            }
            composerImpl.r(false)
            val clickableModifier = Lb.n_2.t(rowModifier, clickAction as wa.a<*>)
            val verticalAlignment = k0.b.z
            val measurePolicy = z0_2.k(2131100156, composerImpl, verticalAlignment, composerImpl, 48)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = k0.a.d(composerImpl, clickableModifier)
            val factory = J0.i_2.b
            // When O is true, m(factory) runs; otherwise k0() runs. After that, the measure
            // policy, the local map and the materialized modifier are each handed to Y.d_2.V with
            // their J0.i_2 setter. Every container in this file repeats this sequence with its own
            // hash, map and modifier.
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            Y.d_2.V(composerImpl, measurePolicy, J0.i_2.f)
            Y.d_2.V(composerImpl, localMap, J0.i_2.e)
            val setCompositeKeyHash = J0.i_2.i
            // The key-hash setter runs only on the O branch, or when N() returns something other
            // than the hash read before b0().
            if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                u3.m.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Y.d_2.V(composerImpl, materialized, J0.i_2.c)
            val rowScope = F.RowScopeInstance.a
            val title = lc.l_2.x(composerImpl, titleRes)
            val titleStyle = I_2.a(
                (composerImpl.l(W3_2.b) as V3).e, 0L, 0L, X0.k_2.r, null, 0L, null, 0, 0L, null, null, 0, 16777211,
            )
            val colorScheme = S.e0_2.a
            U3_2.b(
                title, null, (composerImpl.l(colorScheme) as S.c0_2).f(), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530,
            )
            F.d_2.b(composerImpl, rowScope.a(modifierCompanion, 1.0f, true))
            composerImpl.X(1982130070)
            // The check icon is drawn only on the selected row, with the title string as its
            // description.
            if (selected) {
                composerImpl.X(1982132064)
                composerImpl.r(false)
                val iconModifier = androidx.compose.foundation.layout.c_2.l(
                    modifierCompanion, l6.i_2.B(composerImpl, 2131099879),
                )
                // The painter 2131165286 is tinted with the scheme's f() colour, the same colour
                // the title text uses above.
                val painter = k6.b.G(2131165286, 6, composerImpl)
                val tint = (composerImpl.l(colorScheme) as S.c0_2).f()
                k1_2.a(painter, lc.l_2.x(composerImpl, titleRes), iconModifier, tint, composerImpl, 0, 0)
            }
            composerImpl.r(false)
            composerImpl.r(true)
            restartIcon = null
        }
        // Both paths reach this point. The restart object gets the caller's changed word, not
        // dirty.
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = app.ui.dialogs.StatusRowRestart(titleRes, restartIcon, selected, onClick, changed)
        }
    }

    /**
     * Draws text in a full-width box, with a clickable close icon when a close action exists. The
     * icon's click runs E4.ActionInvoker with kind 22, where ItemCard uses kind 1.
     */
    fun ClickableText(
        modifier: p_2,
        text: String,
        onClose: wa.a<*>?,
        composer: Y.m,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(-606867541)
        val modifierDefault = defaults and 1
        var dirty: Int
        var modifierValue = modifier
        // defaults bit 1 replaces modifier with k0.m.a, and bit 4 forces onClose to null. A null
        // onClose, passed or defaulted, hides the close icon.
        if (modifierDefault != 0) {
            // A defaulted modifier has its slot preset to 6, so it never takes part in the
            // comparison below.
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.g(text)) 32 else 16)
        }
        val onCloseDefault = defaults and 4
        var closeAction = onClose
        if (onCloseDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(onClose)) 256 else 128)
        }
        // 0x93 covers bit 0 and the 2-bits of the modifier, text and onClose slots, and 146 is
        // 0x92. Example: defaults 0 and changed 0, with g and i all false, give 2 | 16 | 128 =
        // 146, so with E() true the body is passed over.
        if ((dirty and 0x93) == 146 && composerImpl.E()) {
            composerImpl.R()
        } else {
            val modifierCompanion = k0.m.a
            // Defaults are applied only on a full pass. On a skipped pass, modifierValue and
            // closeAction keep the passed values, and those values go to the restart object.
            if (modifierDefault != 0) {
                modifierValue = modifierCompanion
            }
            if (onCloseDefault != 0) {
                closeAction = null
            }
            val fillModifier = androidx.compose.foundation.layout.c_2.d(modifierValue, 1.0f)
            val boxPolicy = s.e(k0.b.d, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = k0.a.d(composerImpl, fillModifier)
            val factory = J0.i_2.b
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            Y.d_2.V(composerImpl, boxPolicy, J0.i_2.f)
            Y.d_2.V(composerImpl, localMap, J0.i_2.e)
            val setCompositeKeyHash = J0.i_2.i
            if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                u3.m.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Y.d_2.V(composerImpl, materialized, J0.i_2.c)
            val boxScope = androidx.compose.foundation.layout.b.a
            composerImpl.X(1903014698)
            if (closeAction != null) {
                // The icon, its 2131689554 description, its tint and its click wrapper are built
                // only for a non-null close action. The X(1903014698) and r(false) calls around
                // this block run either way.
                val closeIcon = com.braintreepayments.api.d0_2.E()
                val contentDescription = lc.l_2.x(composerImpl, 2131689554)
                val tint = (composerImpl.l(S.e0_2.a) as S.c0_2).f()
                val iconModifier = androidx.compose.foundation.layout.c_2.l(
                    boxScope.a(modifierCompanion, k0.b.n), l6.i_2.B(composerImpl, 2131099879),
                )
                composerImpl.X(1903029832)
                // Rebuilt when onClose's slot (0x380) holds 4.
                val onCloseChanged = (dirty and 0x380) == 256
                var clickAction = composerImpl.N()
                if (onCloseChanged || clickAction === Y.l_2.a) {
                    clickAction = E4.ActionInvoker(closeAction, 22)
                    composerImpl.h0(clickAction)
                }
                composerImpl.r(false)
                k1_2.b(
                    closeIcon,
                    contentDescription,
                    androidx.compose.foundation.a.e(iconModifier, false, null, null, clickAction as wa.a<*>, 7),
                    tint,
                    composerImpl,
                    0,
                    0,
                )
            }
            composerImpl.r(false)
            val textStyle = (composerImpl.l(W3_2.b) as V3).d
            // (dirty shr 3) and 0xe passes text's own slot as slot 0.
            U3_2.b(
                text, boxScope.a(modifierCompanion, k0.b.p), (composerImpl.l(S.e0_2.a) as S.c0_2).f(), 0L, null, null,
                null, 0L, null, d1.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, (dirty shr 3) and 0xe,
                0, 65016,
            )
            composerImpl.r(true)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            // The restart object gets modifierValue and closeAction. After a full pass with
            // defaults bits set, it therefore carries k0.m.a and null instead of the arguments
            // passed in.
            scope.d = P5.HeaderRestart(modifierValue, text, closeAction, changed, defaults, 5)
        }
    }

    /**
     * Draws one purchase as a clickable card with four parts: an image, the optional set name, a
     * "#listing - description" title with an optional rookie badge, and a line formatted from
     * string 2131689865 with itemId. A last line holds the date and the price. The click runs
     * C5.ItemEventAction built from onEvent, kind 16 and the item.
     */
    fun PurchaseHistoryItemRow(item: PurchaseHistoryItem, onEvent: wa.k_2<*, *>, composer: Y.m, changed: Int) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(-857624136)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.i(item)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(onEvent)) 32 else 16)
        }
        // 0x13 is bit 0 plus the 2-bits of the item and onEvent slots. Changed 0 with both i calls
        // false gives 2 | 16 = 18, which passes.
        if ((dirty and 0x13) == 18 && composerImpl.E()) {
            composerImpl.R()
        } else {
            val centerVertically = k0.b.z
            val rowArrangement = F.l_2.h(l6.i_2.B(composerImpl, 2131100155), k0.b.C)
            val modifierCompanion = k0.m.a
            val cardShape = s0_2.E(composerImpl).b
            val cardModifier = androidx.compose.foundation.layout.a.j(
                androidx.compose.foundation.a.a(
                    modifierCompanion, app.theme.AppColors.cardBackground(s0_2.A(composerImpl), composerImpl), cardShape,
                ),
                l6.i_2.B(composerImpl, 2131100141),
            )
            composerImpl.X(701149554)
            // Rebuilt when onEvent's slot holds 4 or i(item) is true for the current item.
            val inputsChanged = ((dirty and 0x70) == 32) or composerImpl.i(item)
            var clickAction = composerImpl.N()
            if (inputsChanged || clickAction === Y.l_2.a) {
                clickAction = C5.ItemEventAction(onEvent, 16, item)
                composerImpl.h0(clickAction)
            }
            composerImpl.r(false)
            val clickableModifier = Lb.n_2.t(cardModifier, clickAction as wa.a<*>)
            val rowPolicy = a0_2.a(rowArrangement, centerVertically, composerImpl, 48)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.n()
            val rowMaterialized = k0.a.d(composerImpl, clickableModifier)
            val factory = J0.i_2.b
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = J0.i_2.f
            Y.d_2.V(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocalMap = J0.i_2.e
            Y.d_2.V(composerImpl, rowLocalMap, setLocalMap)
            val setCompositeKeyHash = J0.i_2.i
            if (composerImpl.O || composerImpl.N() != rowKeyHash) {
                u3.m.p(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            val setModifier = J0.i_2.c
            Y.d_2.V(composerImpl, rowMaterialized, setModifier)
            // The URL comes from format string 2131689846 with ImageSizes.ZOOM and imageId as
            // arguments. It is put into a request builder made from the Context that l returns for
            // AndroidCompositionLocals b_2.
            val imageUrl = lc.l_2.w(2131689846, arrayOf<Any?>(ImageSizes.ZOOM, item.imageId), composerImpl)
            val requestBuilder = X2.g_2(composerImpl.l(AndroidCompositionLocals_androidKt.b_2) as Context)
            requestBuilder.c = imageUrl
            val imageRequest = requestBuilder.a()
            val placeholder = k6.b.G(2131492864, 6, composerImpl)
            val description = item.description
            val contentScale = H0.i_2.b
            // The same 2131492864 painter is passed twice, in the third argument and in a later
            // position. The description is the item's own description.
            B0.c_2.c(
                imageRequest,
                description,
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.a.a(
                            modifierCompanion, app.theme.AppColors.imageBackground(s0_2.A(composerImpl), composerImpl), H_2.a,
                        ),
                        80f, 0.0f, 2,
                    ),
                    100f,
                ),
                placeholder, null, k6.b.G(2131492864, 6, composerImpl), null, null, null, null, contentScale, 0.0f,
                null, 0, composerImpl, 0, 6, 15312,
            )
            val columnModifier = androidx.compose.foundation.layout.c_2.p(modifierCompanion, 200f)
            val columnPolicy = F.z_2.a(
                F.l_2.g(l6.i_2.B(composerImpl, 2131100156)), k0.b.B, composerImpl, 0,
            )
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.n()
            val columnMaterialized = k0.a.d(composerImpl, columnModifier)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            Y.d_2.V(composerImpl, columnPolicy, setMeasurePolicy)
            Y.d_2.V(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                u3.m.p(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            Y.d_2.V(composerImpl, columnMaterialized, setModifier)
            val setName = item.setName
            composerImpl.X(-1090905309)
            // With a null setName, the column starts directly with the title box and no empty line
            // is drawn.
            if (setName != null) {
                U3_2.b(
                    setName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    I_2.a(s0_2.G(composerImpl).l, 0L, 0L, X0.k_2.t, null, 0L, null, 0, 0L, null, null, 0, 16777211),
                    composerImpl, 0, 3072, 57342,
                )
            }
            composerImpl.r(false)
            // Example: listingNumber "42" with description "Card" gives "#42 - Card".
            val titleText = j1.a.i("#", item.listingNumber, " - ", item.description)
            // The title and the optional badge share one box. Each is placed by its own boxScope.a
            // alignment: k0.b.n for the title and k0.b.q for the badge.
            val boxPolicy = s.e(k0.b.d, false)
            val boxKeyHash = composerImpl.P
            val boxLocalMap = composerImpl.n()
            val boxMaterialized = k0.a.d(composerImpl, modifierCompanion)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            Y.d_2.V(composerImpl, boxPolicy, setMeasurePolicy)
            Y.d_2.V(composerImpl, boxLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.N() != boxKeyHash) {
                u3.m.p(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
            }
            Y.d_2.V(composerImpl, boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b.a
            U3_2.b(
                titleText,
                boxScope.a(
                    androidx.compose.foundation.layout.a.m(
                        modifierCompanion, 0.0f, 0.0f, l6.i_2.B(composerImpl, 2131100139), 0.0f, 11,
                    ),
                    k0.b.n,
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, s0_2.G(composerImpl).l,
                composerImpl, 0, 3072, 57340,
            )
            val rookieDesignation = item.rookieDesignation
            composerImpl.X(1099499814)
            // The badge is drawn only for a non-null designation. Defaults 4 sets bit 2, so
            // rookieBadge uses rookie.color and ignores the 0L colour argument.
            if (rookieDesignation != null) {
                Zb.Badges.rookieBadge(
                    rookieDesignation,
                    N9.e_2.A(
                        boxScope.a(modifierCompanion, k0.b.q),
                        M.e_2.a(s0_2.E(composerImpl).b, M.b.a(0), null, M.b.a(0), 5),
                    ),
                    0L, composerImpl, 0, 4,
                )
            }
            composerImpl.r(false)
            // This r(true) matches the box's b0(). The column and the card row stay open until the
            // two r(true) calls at the end.
            composerImpl.r(true)
            U3_2.b(
                lc.l_2.w(2131689865, arrayOf<Any?>(item.itemId), composerImpl), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, s0_2.G(composerImpl).l, composerImpl, 0, 0, 65534,
            )
            composerImpl.X(-1090856313)
            val builder = S0.c_2()
            val acquisitionDate = item.acquisitionDate
            composerImpl.X(-1090854597)
            // With no acquisition date, the date text is left out and the price can still follow.
            if (acquisitionDate != null) {
                // toLocalDateTime() runs before formatting, so the date shown is the local date of
                // the value itself. It is printed in the default locale's SHORT style inside
                // string 2131689734.
                builder.c(
                    lc.l_2.w(
                        2131689734,
                        arrayOf<Any?>(
                            acquisitionDate.toLocalDateTime()
                                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)),
                        ),
                        composerImpl,
                    ),
                )
            }
            composerImpl.r(false)
            val acquisitionPrice = item.acquisitionPrice
            if (acquisitionPrice != null) {
                // Uses the default locale with exactly two decimals and a literal "$" prefix. For
                // example, 12.5 gives "$12.50", and under a US locale 1234.5 gives "$1,234.50".
                val doubleValue = acquisitionPrice.toDouble()
                // The space is written even when no date precedes it.
                builder.c(" ")
                // The index that g returns is handed to e in the finally block. e therefore runs
                // even if number formatting throws.
                val styleIndex = builder.g(
                    S0.A_2(0L, 0L, X0.k_2.t, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                )
                try {
                    // Setting both the minimum and the maximum fraction digits to 2 gives exactly
                    // two decimals. For example, 7 gives 7.00 and 3.456 gives 3.46.
                    val instance = NumberFormat.getInstance()
                    instance.maximumFractionDigits = 2
                    instance.minimumFractionDigits = 2
                    instance.currency = Currency.getInstance("USD")
                    builder.c("\$" + instance.format(doubleValue))
                } finally {
                    builder.e(styleIndex)
                }
            }
            // With a null date and a null price, nothing was appended, so priceText is empty text.
            val priceText = builder.h()
            composerImpl.r(false)
            U3_2.c(
                priceText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                s0_2.G(composerImpl).j, composerImpl, 0, 0, 131070,
            )
            composerImpl.r(true)
            composerImpl.r(true)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            // PairRestart takes changed first, then a kind: 12 here, 13 for the sales row and 7
            // for ConfirmButton.
            scope.d = C5.PairRestart(changed, 12, item, onEvent)
        }
    }

    /**
     * Draws one sale with the same card layout as PurchaseHistoryItemRow, with three differences.
     * The click uses ItemEventAction kind 17, the price line starts with string 2131690103, and a
     * final row holds the formatted salesDate and the credit line.
     */
    fun SalesHistoryItemRow(item: SalesHistoryItem, onEvent: wa.k_2<*, *>, composer: Y.m, changed: Int) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(1887415562)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.i(item)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(onEvent)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composerImpl.E()) {
            composerImpl.R()
        } else {
            val centerVertically = k0.b.z
            val rowArrangement = F.l_2.h(l6.i_2.B(composerImpl, 2131100155), k0.b.C)
            val modifierCompanion = k0.m.a
            val cardShape = s0_2.E(composerImpl).b
            val cardModifier = androidx.compose.foundation.layout.a.j(
                androidx.compose.foundation.a.a(
                    modifierCompanion, app.theme.AppColors.cardBackground(s0_2.A(composerImpl), composerImpl), cardShape,
                ),
                l6.i_2.B(composerImpl, 2131100141),
            )
            composerImpl.X(1861833779)
            // As in the purchase row, the action is rebuilt when onEvent's slot holds 4 or i(item)
            // is true.
            val inputsChanged = ((dirty and 0x70) == 32) or composerImpl.i(item)
            var clickAction = composerImpl.N()
            if (inputsChanged || clickAction === Y.l_2.a) {
                clickAction = C5.ItemEventAction(onEvent, 17, item)
                composerImpl.h0(clickAction)
            }
            composerImpl.r(false)
            val clickableModifier = Lb.n_2.t(cardModifier, clickAction as wa.a<*>)
            val rowPolicy = a0_2.a(rowArrangement, centerVertically, composerImpl, 48)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.n()
            val rowMaterialized = k0.a.d(composerImpl, clickableModifier)
            val factory = J0.i_2.b
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = J0.i_2.f
            Y.d_2.V(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocalMap = J0.i_2.e
            Y.d_2.V(composerImpl, rowLocalMap, setLocalMap)
            val setCompositeKeyHash = J0.i_2.i
            if (composerImpl.O || composerImpl.N() != rowKeyHash) {
                u3.m.p(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            val setModifier = J0.i_2.c
            Y.d_2.V(composerImpl, rowMaterialized, setModifier)
            val imageUrl = lc.l_2.w(2131689846, arrayOf<Any?>(ImageSizes.ZOOM, item.imageId), composerImpl)
            val requestBuilder = X2.g_2(composerImpl.l(AndroidCompositionLocals_androidKt.b_2) as Context)
            requestBuilder.c = imageUrl
            val imageRequest = requestBuilder.a()
            val placeholder = k6.b.G(2131492864, 6, composerImpl)
            val description = item.description
            val contentScale = H0.i_2.b
            B0.c_2.c(
                imageRequest,
                description,
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.r(
                        androidx.compose.foundation.a.a(
                            modifierCompanion, app.theme.AppColors.imageBackground(s0_2.A(composerImpl), composerImpl), H_2.a,
                        ),
                        80f, 0.0f, 2,
                    ),
                    100f,
                ),
                placeholder, null, k6.b.G(2131492864, 6, composerImpl), null, null, null, null, contentScale, 0.0f,
                null, 0, composerImpl, 0, 6, 15312,
            )
            val columnModifier = androidx.compose.foundation.layout.c_2.p(modifierCompanion, 200f)
            val columnPolicy = F.z_2.a(
                F.l_2.g(l6.i_2.B(composerImpl, 2131100156)), k0.b.B, composerImpl, 0,
            )
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.n()
            val columnMaterialized = k0.a.d(composerImpl, columnModifier)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            Y.d_2.V(composerImpl, columnPolicy, setMeasurePolicy)
            Y.d_2.V(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                u3.m.p(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            Y.d_2.V(composerImpl, columnMaterialized, setModifier)
            val setName = item.setName
            composerImpl.X(880134788)
            if (setName != null) {
                U3_2.b(
                    setName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    I_2.a(s0_2.G(composerImpl).l, 0L, 0L, X0.k_2.t, null, 0L, null, 0, 0L, null, null, 0, 16777211),
                    composerImpl, 0, 3072, 57342,
                )
            }
            composerImpl.r(false)
            val titleText = j1.a.i("#", item.listingNumber, " - ", item.description)
            val boxPolicy = s.e(k0.b.d, false)
            val boxKeyHash = composerImpl.P
            val boxLocalMap = composerImpl.n()
            val boxMaterialized = k0.a.d(composerImpl, modifierCompanion)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            Y.d_2.V(composerImpl, boxPolicy, setMeasurePolicy)
            Y.d_2.V(composerImpl, boxLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.N() != boxKeyHash) {
                u3.m.p(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
            }
            Y.d_2.V(composerImpl, boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b.a
            U3_2.b(
                titleText,
                boxScope.a(
                    androidx.compose.foundation.layout.a.m(
                        modifierCompanion, 0.0f, 0.0f, l6.i_2.B(composerImpl, 2131100139), 0.0f, 11,
                    ),
                    k0.b.n,
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, s0_2.G(composerImpl).l,
                composerImpl, 0, 3072, 57340,
            )
            val rookieDesignation = item.rookieDesignation
            composerImpl.X(783458055)
            if (rookieDesignation != null) {
                Zb.Badges.rookieBadge(
                    rookieDesignation,
                    N9.e_2.A(
                        boxScope.a(modifierCompanion, k0.b.q),
                        M.e_2.a(s0_2.E(composerImpl).b, M.b.a(0), null, M.b.a(0), 5),
                    ),
                    0L, composerImpl, 0, 4,
                )
            }
            composerImpl.r(false)
            composerImpl.r(true)
            U3_2.b(
                lc.l_2.w(2131689865, arrayOf<Any?>(item.itemId), composerImpl), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, s0_2.G(composerImpl).l, composerImpl, 0, 0, 65534,
            )
            composerImpl.X(880182385)
            val priceBuilder = S0.c_2()
            composerImpl.X(880183700)
            // The sale line always starts with the 2131690103 string and a space when a price
            // exists.
            if (item.acquisitionPrice != null) {
                // Unlike the purchase row, no date goes before the price here. The label string
                // comes first, then a space, then the styled amount.
                priceBuilder.c(lc.l_2.x(composerImpl, 2131690103))
                priceBuilder.c(" ")
                val styleIndex = priceBuilder.g(
                    S0.A_2(0L, 0L, X0.k_2.t, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                )
                try {
                    val doubleValue = item.acquisitionPrice!!.toDouble()
                    val instance = NumberFormat.getInstance()
                    instance.maximumFractionDigits = 2
                    instance.minimumFractionDigits = 2
                    instance.currency = Currency.getInstance("USD")
                    priceBuilder.c("\$" + instance.format(doubleValue))
                } finally {
                    priceBuilder.e(styleIndex)
                }
            } else {
                // Without a price, a single space is written so the text is never empty.
                priceBuilder.c(" ")
            }
            composerImpl.r(false)
            val priceText = priceBuilder.h()
            composerImpl.r(false)
            U3_2.c(
                priceText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                s0_2.G(composerImpl).j, composerImpl, 0, 0, 131070,
            )
            // A third nested container, opened like the others, holds the salesDate line and the
            // credit line side by side. The final r(true) closes it.
            val saleRowPolicy = z0_2.k(2131100142, composerImpl, centerVertically, composerImpl, 48)
            val saleRowKeyHash = composerImpl.P
            val saleRowLocalMap = composerImpl.n()
            val saleRowMaterialized = k0.a.d(composerImpl, modifierCompanion)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            Y.d_2.V(composerImpl, saleRowPolicy, setMeasurePolicy)
            Y.d_2.V(composerImpl, saleRowLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.N() != saleRowKeyHash) {
                u3.m.p(saleRowKeyHash, composerImpl, saleRowKeyHash, setCompositeKeyHash)
            }
            Y.d_2.V(composerImpl, saleRowMaterialized, setModifier)
            // salesDate is formatted with the default locale's SHORT localized date style and
            // passed as the single argument of string 2131690229.
            U3_2.b(
                lc.l_2.w(
                    2131690229,
                    arrayOf<Any?>(item.salesDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))),
                    composerImpl,
                ),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0_2.G(composerImpl).j,
                composerImpl, 0, 0, 65534,
            )
            composerImpl.X(783519640)
            // The credit text uses its own builder and its own X(783519640) group. That group is
            // closed by r(false) after h().
            val creditBuilder = S0.c_2()
            creditBuilder.c(lc.l_2.x(composerImpl, 2131690345))
            creditBuilder.c(" ")
            val creditStyleIndex = creditBuilder.g(
                S0.A_2(0L, 0L, X0.k_2.t, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
            )
            try {
                // comcCredit is always shown, formatted like the price: two decimals, default
                // locale, "$" prefix.
                val comcCredit = item.comcCredit
                val instance = NumberFormat.getInstance()
                instance.maximumFractionDigits = 2
                instance.minimumFractionDigits = 2
                instance.currency = Currency.getInstance("USD")
                // A zero credit is still printed, as "$0.00" under a US locale.
                creditBuilder.c("\$" + instance.format(comcCredit))
            } finally {
                creditBuilder.e(creditStyleIndex)
            }
            val creditText = creditBuilder.h()
            composerImpl.r(false)
            U3_2.c(
                creditText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                s0_2.G(composerImpl).j, composerImpl, 0, 0, 131070,
            )
            // These three calls match the b0() calls still open: card row, column and sale row.
            composerImpl.r(true)
            composerImpl.r(true)
            composerImpl.r(true)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            // This call uses kind 13; the purchase row passes 12.
            scope.d = C5.PairRestart(changed, 13, item, onEvent)
        }
    }

    /**
     * Draws a padded, full-width column with string 2131689976 as the title and a full-width
     * button below it. The button's click runs T4.EventAction built with kind 11 and onEvent.
     */
    fun EmptyStateView(onEvent: wa.k_2<*, *>, composer: Y.m, changed: Int) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(-1513808532)
        val dirty = if ((changed and 6) == 0) (if (composerImpl.i(onEvent)) 4 else 2) or changed else changed
        // There is only one slot. Mask 3 covers bit 0 and its 2-bit, so 2 means onEvent's slot
        // held 2 and bit 0 was clear.
        if ((dirty and 3) == 2 && composerImpl.E()) {
            composerImpl.R()
        } else {
            val modifierCompanion = k0.m.a
            val paddedModifier = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                l6.i_2.B(composerImpl, 2131100139), 0.0f, 2,
            )
            val measurePolicy = F.z_2.a(
                F.l_2.g(l6.i_2.B(composerImpl, 2131100141)), k0.b.B, composerImpl, 0,
            )
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = k0.a.d(composerImpl, paddedModifier)
            val factory = J0.i_2.b
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            Y.d_2.V(composerImpl, measurePolicy, J0.i_2.f)
            Y.d_2.V(composerImpl, localMap, J0.i_2.e)
            val setCompositeKeyHash = J0.i_2.i
            if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                u3.m.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Y.d_2.V(composerImpl, materialized, J0.i_2.c)
            // The title uses the typography's i style and the scheme's f() colour.
            val title = lc.l_2.x(composerImpl, 2131689976)
            val titleStyle = (composerImpl.l(W3_2.b) as V3).i
            U3_2.b(
                title, null, (composerImpl.l(S.e0_2.a) as S.c0_2).f(), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530,
            )
            composerImpl.X(226141826)
            val onEventChanged = (dirty and 0xe) == 4
            var clickAction = composerImpl.N()
            if (onEventChanged || clickAction === Y.l_2.a) {
                // Rebuilt when onEvent's slot holds 4.
                clickAction = T4.EventAction(11, onEvent)
                composerImpl.h0(clickAction)
            }
            composerImpl.r(false)
            // clickAction is the first argument. The button gets a full-width modifier and
            // ComposableLambdas.buttonContent as its content.
            s0_2.a(
                clickAction as wa.a<*>, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), false, null,
                null, null, null, null, null, app.ui.dialogs.ComposableLambdas.buttonContent, composerImpl, 805306416, 508,
            )
            composerImpl.r(true)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            // The restart object is given kind 3 along with onEvent and the raw changed word.
            scope.d = I4.EventRestart(onEvent, changed, 3)
        }
    }

    /**
     * Wraps content in i6.g_2.a through app.copier.DialogBody with kind 1. On a full pass, the
     * dismiss action passed along is a stored E4.NoOpAction(17), and onDismiss stays in
     * dismissAction only on a skipped pass.
     */
    fun ConfirmButton(content: g0.a, onDismiss: wa.a<*>, composer: Y.m, changed: Int) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(-1494387379)
        val dirty = if ((changed and 6) == 0) (if (composerImpl.i(content)) 4 else 2) or changed else changed
        // Slot 0x30 comes from h(true), a constant, and slot 0x180 is preset to 6, so only content
        // can make the check below fail.
        val dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.h(true)) 32 else 16) else dirty) or 0x180
        var dismissAction = onDismiss
        // Example: changed 0 with i(content) and h(true) both false gives 2 | 16 | 0x180 = 0x192.
        // Its 0x93 bits are 0x92, which is 146.
        if ((dirtyAll and 0x93) == 146 && composerImpl.E()) {
            composerImpl.R()
        } else {
            composerImpl.X(-1565112362)
            // Nothing in this group is keyed on an input. A new NoOpAction is created only when
            // N() returns Y.l_2.a.
            var remembered = composerImpl.N()
            if (remembered === Y.l_2.a) {
                remembered = E4.NoOpAction(17)
                composerImpl.h0(remembered)
            }
            dismissAction = remembered as wa.a<*>
            composerImpl.r(false)
            // (dirtyAll shr 6) and 0xe moves slot 0x180 into slot 0. 0x1b0 presets slots 1 and 2.
            i6.g_2.a(
                dismissAction,
                i1.o_2(true, true, false),
                g0.b.c(1978740694, app.copier.DialogBody(content, 1), composerImpl),
                composerImpl,
                ((dirtyAll shr 6) and 0xe) or 0x1b0,
            )
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = C5.PairRestart(changed, 7, content, dismissAction)
        }
    }

    /**
     * Shows content through i6.g_2.a only while visible is true, wrapped in
     * app.copier.DialogContent with the dismiss action. The resolved width flag is the third
     * argument of i1.o_2.
     */
    fun ToggleContainer(
        content: o_2<*, *, *, *>,
        visible: Boolean,
        onDismiss: wa.a<*>,
        usePlatformDefaultWidth: Boolean,
        composer: Y.m,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(-518934191)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.i(content)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(visible)) 32 else 16)
        }
        // defaults bit 4 replaces onDismiss with a stored E4.NoOpAction(17), and bit 8 forces
        // usePlatformDefaultWidth to true. Each defaulted slot is preset to 6.
        val onDismissDefault = defaults and 4
        var dismissAction = onDismiss
        if (onDismissDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(onDismiss)) 256 else 128)
        }
        val widthDefault = defaults and 8
        var defaultWidth = usePlatformDefaultWidth
        if (widthDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.h(usePlatformDefaultWidth)) 2048 else 1024)
        }
        // Example: changed 0 and defaults 0, with all four compares false, give 2 | 16 | 128 |
        // 1024 = 0x492 = 1170, which passes.
        if ((dirty and 0x493) == 1170 && composerImpl.E()) {
            composerImpl.R()
        } else {
            // The stored NoOpAction is used only when onDismiss is defaulted. A caller's onDismiss
            // is used as given otherwise.
            if (onDismissDefault != 0) {
                composerImpl.X(1050838685)
                var remembered = composerImpl.N()
                if (remembered === Y.l_2.a) {
                    remembered = E4.NoOpAction(17)
                    composerImpl.h0(remembered)
                }
                dismissAction = remembered as wa.a<*>
                composerImpl.r(false)
            }
            if (widthDefault != 0) {
                defaultWidth = true
            }
            // When hidden, nothing is drawn and the restart is registered here with final argument
            // 0. The return skips the registration at the end.
            if (!visible) {
                val hiddenScope = composerImpl.v()
                if (hiddenScope != null) {
                    hiddenScope.d = app.copier.DialogRestart(content, visible, dismissAction, defaultWidth, changed, defaults, 0)
                }
                return
            }
            // (dirty shr 6) and 0xe moves onDismiss's slot (0x180) into slot 0, where
            // dismissAction sits in this call. 0x180 then presets slot 2.
            i6.g_2.a(
                dismissAction,
                i1.o_2(true, true, defaultWidth),
                g0.b.c(-1154285734, app.copier.DialogContent(dismissAction, content, 1), composerImpl),
                composerImpl,
                ((dirty shr 6) and 0xe) or 0x180,
            )
        }
        val scope = composerImpl.v()
        if (scope != null) {
            // This registration differs from the hidden-branch one only in its last argument, 1
            // instead of 0.
            scope.d = app.copier.DialogRestart(content, visible, dismissAction, defaultWidth, changed, defaults, 1)
        }
    }

    /**
     * Draws a clickable card whose body is C5.ListingCardContent, built from the six text fields
     * with kind 2. A null grade is passed on unchanged, and the click wrapper goes on the caller's
     * modifier.
     */
    fun ItemCard(
        imageId: String,
        description: String,
        setName: String,
        listingNumber: String,
        serialNumber: String,
        grade: String?,
        onClick: wa.a<*>,
        modifier: p_2,
        composer: Y.m,
        changed: Int,
    ) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(250448602)
        // Each parameter owns three bits of dirty, at 6, 0x30, 0x180 and so on, each step shifted
        // by 3. A slot the caller left at 0 is set to 4 or 2 from the result of g or i. A non-zero
        // slot from changed is kept as given.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(imageId)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.g(description)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(setName)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.g(listingNumber)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.g(serialNumber)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.g(grade)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.i(onClick)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.g(modifier)) 8388608 else 4194304)
        }
        // 0x492493 selects bit 0 and the 2-bit of all eight slots. Matching 0x492492 means every
        // slot holds 2 with bit 0 clear, and only then, with E() true, is the body passed over.
        if ((dirty and 0x492493) == 4793490 && composerImpl.E()) {
            composerImpl.R()
        } else {
            composerImpl.X(1056840341)
            // True only when onClick's slot (0x380000) holds 4, i.e. 1048576.
            val onClickChanged = (dirty and 0x380000) == 1048576
            var clickAction = composerImpl.N()
            // The action is rebuilt when onClick's slot holds 4 or N() returned Y.l_2.a; otherwise
            // the stored one is reused.
            if (onClickChanged || clickAction === Y.l_2.a) {
                // Kind 1 here. ClickableText passes kind 22 for its close icon.
                clickAction = E4.ActionInvoker(onClick, 1)
                composerImpl.h0(clickAction)
            }
            composerImpl.r(false)
            // The clickable wrapper is built on the modifier as passed. The card gets 0.5f, and
            // its content is the listing body built from the six strings.
            s0_2.b(
                androidx.compose.foundation.a.e(modifier, false, null, null, clickAction as wa.a<*>, 7),
                null,
                null,
                0.5f,
                g0.b.c(
                    1523510653,
                    C5.ListingCardContent(imageId, description, setName, listingNumber, serialNumber, grade, 2),
                    composerImpl,
                ),
                composerImpl,
                1769472,
                30,
            )
        }
        // Runs on both paths. The value stored in scope.d gets the raw changed bits, not dirty.
        val scope = composerImpl.v()
        if (scope != null) {
            // All eight arguments go to the restart object as passed, so a later call redraws with
            // the same values.
            scope.d = I4.ItemCardRestart(
                imageId, description, setName, listingNumber, serialNumber, grade, onClick, modifier, changed,
            )
        }
    }
}
