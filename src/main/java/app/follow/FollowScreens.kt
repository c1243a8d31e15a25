/*
 * Two entry points build UI through the composer. FollowCategories computes a change mask over its
 * seven inputs and keeps a state made by N9.e_2.W with C_2.Saver. It stores a FollowCategoryList
 * that is rebuilt only when an input is reported changed, and hands the state and the list to
 * r6.t_2.b. UriActionRow lays out a formatted label and a button whose click lambda captures the
 * uri and the Android Context. On both the render and skip paths, each method ends by storing a
 * restart lambda in the d field of the scope returned by v() when that scope is non-null.
 */
package app.follow

import F.z_2
import G.C_2
import S.U3_2
import S.V3
import S.W3_2
import S.c0_2
import S.e0_2
import S.s0_2
import Y.l_2
import Y.m
import Y.q_2
import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import buttoncontent.CountButtonContent
import com.galvatia.checkoutmycollectibles.following.model.Follow
import app.productdetail.ui.ComposableRecomposeWrapper as FollowCategoriesRestartLambda
import i0.t_2
import app.ui.composables.SlotFactory as SaveableInitLambda
import app.actions.ActionDispatcher as UriClickLambda
import urirestart.UriRowRestartLambda

object FollowScreens {
    /**
     * Composer-driven entry point that builds the followed-categories list from two visibility
     * flags, the follows, the expansion map and three callbacks.
     */
    @JvmStatic
    fun FollowCategories(
        showPlayers: Boolean,
        showTeams: Boolean,
        follows: List<Follow>,
        expandedCategories: t_2<String, Boolean>,
        onFollowClick: Function2<*, *, *>,
        onCategoryToggle: Function1<*, *>,
        onMoreClick: Function2<*, *, *>,
        composer: m,
        changed: Int,
    ) {
        val composerImpl = composer as q_2
        composerImpl.Z(-222607360)
        // Each input owns a 3-bit slot in order: showPlayers bits 0–2, showTeams 3–5, and so on up
        // to onMoreClick at 18–20. When the upper two bits of a slot are 0 in changed, the slot
        // gets its higher value (4, 32, 256…) if h() or i() is true and its lower value (2, 16,
        // 128…) otherwise.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.h(showPlayers)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(showTeams)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(follows)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.i(expandedCategories)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.i(onFollowClick)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(onCategoryToggle)) 131072 else 65536)
        }
        val flags =
            if ((0x180000 and changed) == 0) dirty or (if (composerImpl.i(onMoreClick)) 1048576 else 524288) else dirty
        // The mask keeps bit 0 plus the lower-value bit of every slot, and 599186 is the sum of
        // all seven lower values. For example, all calls false gives exactly 599186, while follows
        // taking 256 instead of 128 breaks the match and forces the render path.
        if ((flags and 0x92493) == 599186 && composerImpl.E()) {
            composerImpl.R()
        } else {
            val empty = l_2.a
            val noInputs = arrayOfNulls<Any>(0)
            val saver = C_2.Saver
            composerImpl.X(724288240)
            var initValue = composerImpl.N()
            if (initValue === empty) {
                initValue = SaveableInitLambda(1)
                composerImpl.h0(initValue)
            }
            val init = initValue as Function0<*>
            composerImpl.r(false)
            // The initializer lambda is stored once on the l_2.a marker, and the state is built
            // with no inputs, so it is not recreated when the list inputs change.
            val state = N9.e_2.W(noInputs, saver, null, init, composerImpl, 3072, 4) as C_2
            val modifier = androidx.compose.foundation.layout.a.j(
                androidx.compose.foundation.layout.c_2.c,
                l6.i_2.B(composerImpl, 2131100140),
            )
            // Flags and callbacks are tested through their slot bits, for example (flags and 0xe)
            // == 4 for showPlayers. follows and expandedCategories are re-tested through i()
            // directly.
            composerImpl.X(724299932)
            // Rebuild the list content when any of its inputs changed.
            val zV = ((flags and 0xe) == 4) or ((flags and 0x70) == 32) or composerImpl.i(follows) or
                composerImpl.i(expandedCategories) or ((flags and 0xe000) == 16384) or
                ((flags and 0x70000) == 131072) or ((flags and 0x380000) == 1048576)
            var objV = composerImpl.N()
            if (zV || objV === empty) {
                val categoryList = FollowCategoryList(
                    showPlayers,
                    showTeams,
                    follows,
                    expandedCategories,
                    onFollowClick,
                    onCategoryToggle,
                    onMoreClick,
                )
                composerImpl.h0(categoryList)
                objV = categoryList
            }
            val listContent = objV as Function1<*, *>
            composerImpl.r(false)
            // The padded modifier, the state and the list-building function are passed together; 0
            // and 252 are passed as-is.
            r6.t_2.b(
                modifier,
                state,
                null,
                false,
                null,
                null,
                null,
                false,
                listContent,
                composerImpl,
                0,
                252,
            )
        }
        // Runs after both paths and stores all seven inputs plus the caller's original changed
        // value, not the computed flags.
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = FollowCategoriesRestartLambda(
                showPlayers,
                showTeams,
                follows,
                expandedCategories,
                onFollowClick,
                onCategoryToggle,
                onMoreClick,
                changed,
            )
        }
    }

    /**
     * Builds a full-width column holding a label, made from string resource 2131689969 formatted
     * with lc.l_2.t's result for text, and a button that opens through a lambda capturing uri and
     * context.
     */
    @JvmStatic
    fun UriActionRow(uri: Uri, text: Int, composer: m, changed: Int) {
        val composerImpl = composer as q_2
        composerImpl.Z(1321114973)
        val dirty = if ((changed and 6) == 0) (if (composerImpl.i(uri)) 4 else 2) or changed else changed
        val flags = if ((changed and 0x30) == 0) dirty or (if (composerImpl.e(text)) 32 else 16) else dirty
        // Skipping requires bits 2 and 16 set and bit 1 clear. For example, changed 0 with i(uri)
        // and e(text) both false gives 2 | 16 = 18.
        if ((flags and 0x13) == 18 && composerImpl.E()) {
            composerImpl.R()
        } else {
            // The Context is read only to be captured by the click lambda below.
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b_2) as Context
            val modifier = androidx.compose.foundation.layout.c_2.d(k0.m.a, 1.0f)
            val horizontalAlignment = k0.b.C
            val startArrangement = F.l_2.a
            // The vertical spacing comes from dimension 2131100155 with k0.b.z alignment.
            val columnPolicy = z_2.a(
                F.l_2.i(l6.i_2.B(composerImpl, 2131100155), k0.b.z),
                horizontalAlignment,
                composerImpl,
                48,
            )
            val keyHash = composerImpl.P
            val locals = composerImpl.n()
            val materialized = k0.a.d(composerImpl, modifier)
            val nodeFactory = J0.i_2.b
            // Same node setup order as in FollowItemContent: b0(), then m or k0 depending on O,
            // then policy, locals, key hash and modifier.
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            Y.d_2.V(composerImpl, columnPolicy, J0.i_2.f)
            Y.d_2.V(composerImpl, locals, J0.i_2.e)
            val setKeyHash = J0.i_2.i
            if (composerImpl.O || composerImpl.N() != keyHash) {
                u3.m.p(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Y.d_2.V(composerImpl, materialized, J0.i_2.c)
            val label = lc.l_2.w(2131689969, arrayOf<Any?>(lc.l_2.t(text, 2, composerImpl)), composerImpl)
            val labelStyle = (composerImpl.l(W3_2.b) as V3).i
            U3_2.b(
                label,
                null,
                (composerImpl.l(e0_2.a) as c0_2).f(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelStyle,
                composerImpl,
                0,
                0,
                65530,
            )
            composerImpl.X(-414082182)
            // The click lambda is rebuilt when i() is true for uri or context, or when nothing is
            // stored yet; 19 is passed unchanged.
            val zV = composerImpl.i(uri) or composerImpl.i(context)
            var objV = composerImpl.N()
            if (zV || objV === l_2.a) {
                objV = UriClickLambda(uri, 19, context)
                composerImpl.h0(objV)
            }
            val onClick = objV as Function0<*>
            composerImpl.r(false)
            s0_2.a(
                onClick,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                g0.b.c(240445379, CountButtonContent(text, 4), composerImpl),
                composerImpl,
                805306368,
                510,
            )
            // Closes the column block started by b0(), after both the label and the button.
            composerImpl.r(true)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            // Stores uri, text, the caller's original changed value and 1, whether the body ran or
            // was skipped.
            scope.d = UriRowRestartLambda(uri, text, changed, 1)
        }
    }
}
