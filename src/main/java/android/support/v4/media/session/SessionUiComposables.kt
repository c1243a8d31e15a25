package android.support.v4.media.session

import F.d0_2
import F.s
import S.U3_2
import S.V3
import S.W3_2
import S.k1_2
import S0.I_2
import androidx.fragment.app.z0_2
import k0.p_2

// The members of SessionUiUtils (SessionUiUtils.kt, out of the build: the build merged kotlin-reflect, okhttp, telemetry and
// velocity-tracker helpers into it) that built code calls, moved here with their lines.
object SessionUiUtils {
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
                val painter = k6.b.G(2131165286, 6, composerImpl)
                val tint = (composerImpl.l(colorScheme) as S.c0_2).f()
                k1_2.a(painter, lc.l_2.x(composerImpl, titleRes), iconModifier, tint, composerImpl, 0, 0)
            }
            composerImpl.r(false)
            composerImpl.r(true)
            restartIcon = null
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = app.ui.dialogs.StatusRowRestart(titleRes, restartIcon, selected, onClick, changed)
        }
    }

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
        if ((dirty and 0x93) == 146 && composerImpl.E()) {
            composerImpl.R()
        } else {
            val modifierCompanion = k0.m.a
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
            scope.d = P5.HeaderRestart(modifierValue, text, closeAction, changed, defaults, 5)
        }
    }
}
