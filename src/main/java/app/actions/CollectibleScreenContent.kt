/*
 * Composable content lambda whose invoke picks one screen body by kind and emits it through the
 * composer passed as its first argument. Each branch casts the captured model, extra and holder to
 * the types its body needs, so a wrong type only fails while that branch runs. Callbacks built
 * from captured values are kept in composer slots and rebuilt only when the composer reports an
 * input changed. Kind 0 and the default branch emit their own layout nodes, while kinds 1 and 3
 * pass everything to a single child call.
 */
package app.actions

import android.content.Context
import com.galvatia.checkoutmycollectibles.authentication.model.UserModel
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.notificationsettings.enums.NotificationSettingEnum
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import ixmerix.ui.I_2
import r0.H_2
import S.M_2
import S.U3_2
import S.c0_2
import S.e0_2

/**
 * One class serves five screen bodies, chosen by kind; kind 2's body is in the built
 * CollectibleScreenContentKinds.kt, which callers build it from. What model, extra and holder must hold
 * depends on kind. Kind 0 expects D5.a, wa.a and SearchRefinement. Kind 1 expects Tb.e_2, M_2 and
 * a Y.X_2 holding J4.a. Kind 2 expects a Y.X_2 holding NotificationSettingEnum?, wa.a and e5.a.
 * Kind 3 expects a Y.X_2, a String and wa.k_2. Any other kind expects L6.a, Context and a Y.X_2
 * holding n5.n_2. A mismatched combination fails with ClassCastException only when invoke runs.
 */
class CollectibleScreenContent(@JvmField val model: Any?,
    @JvmField val handler: wa.k_2,
    @JvmField val extra: Any?,
    @JvmField val holder: Any?,
    @JvmField val kind: Int) : wa.n_2 {

    /**
     * Takes extra before handler and requires holder to be a Y.X_2, then only reorders the
     * arguments into the primary constructor.
     */
    constructor(model: Any?, extra: Any?, handler: wa.k_2, holder: Y.X_2,
        kind: Int) : this(model, handler, extra, holder, kind)

    // Each kind renders a different screen body from the captured values
    override fun invoke(composerArg: Any?, changed: Any?): Any? = when (kind) {
        0 -> {
            val composer = composerArg as Y.m
            val changedFlags = (changed as Number).toInt()
            // When the low two bits of changed equal 2 and E() returns true, the branch calls R
            // and returns without emitting; any other flag value always emits. Kinds 1, 3 and the
            // default branch repeat the same check.
            if ((changedFlags and 3) == 2) {
                if ((composer as Y.q_2).E()) {
                    composer.R()
                    return ja.s.a
                }
            }
            // The value read through composerImpl.l(e0_2.a) is cast to c0_2; its a() gives the
            // background color here and its g() gives the loading indicator color further down.
            val localColorScheme = e0_2.a
            val composerImpl = composer as Y.q_2
            val background = androidx.compose.foundation.a.a(k0.m.a,
                (composerImpl.l(localColorScheme) as c0_2).a(), H_2.a)
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val columnModifier = androidx.compose.foundation.layout.a.m(background.l(fillMaxSize), 0.0f,
                l6.i_2.B(composer, 2131100140), 0.0f, 0.0f, 13)
            val spacing = l6.i_2.B(composer, 2131100140)
            val verticalAlignment = k0.b.y
            val arrangement = F.l_2.i(spacing, verticalAlignment)
            val horizontalAlignment = k0.b.B
            val columnPolicy = F.z_2.a(arrangement, horizontalAlignment, composer, 0)
            val compoundKey = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = k0.a.d(composer, columnModifier)
            val nodeFactory = J0.i_2.b
            // Each node in this class is emitted in the same order: b0, then m with nodeFactory or
            // k0 depending on O, then policy, locals, the key hash, and last the modifier. The key
            // hash is written only when O is true or N returns something other than the key read
            // from P before b0.
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setPolicy = J0.i_2.f
            Y.d_2.V(composer, columnPolicy, setPolicy)
            val setLocals = J0.i_2.e
            Y.d_2.V(composer, localMap, setLocals)
            val setKeyHash = J0.i_2.i
            if (composerImpl.O || composerImpl.N() != compoundKey) {
                u3.m.p(compoundKey, composerImpl, compoundKey, setKeyHash)
            }
            val setModifier = J0.i_2.c
            Y.d_2.V(composer, materialized, setModifier)
            // X runs before the f test and its r(false) runs after it, so this group opens and
            // closes whether or not the header is emitted. Every X in this class is balanced by an
            // r(false) this way, and every b0 by an r(true).
            composerImpl.X(533248696)
            val state = model as D5.a
            // The header, holding the sort control and the p7.a.e row driven by f and g, appears
            // only when state.f is positive; with f equal to 0 the grid follows the column start
            // directly.
            if (state.f > 0) {
                val headerModifier = androidx.compose.foundation.layout.a.l(k0.m.a,
                    l6.i_2.B(composer, 2131100140), 0.0f, 2)
                val headerPolicy = F.z_2.a(F.l_2.i(l6.i_2.B(composer, 2131100140), verticalAlignment),
                    horizontalAlignment, composer, 0)
                val headerKey = composerImpl.P
                val headerLocalMap = composerImpl.n()
                val headerMaterialized = k0.a.d(composer, headerModifier)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                Y.d_2.V(composer, headerPolicy, setPolicy)
                Y.d_2.V(composer, headerLocalMap, setLocals)
                if (composerImpl.O || composerImpl.N() != headerKey) {
                    u3.m.p(headerKey, composerImpl, headerKey, setKeyHash)
                }
                Y.d_2.V(composer, headerMaterialized, setModifier)
                // extra and holder are cast only inside this header, so a kind-0 instance with
                // wrong extra or holder types still renders when state.f is 0.
                r6.t_2.a(state.c.sort, extra as wa.a, holder as SearchRefinement, composer, 0)
                p7.a.e(androidx.compose.foundation.layout.c_2.d(k0.m.a, 1.0f), state.f, state.g, false,
                    composer, 6, 8)
                composerImpl.r(true)
            }
            composerImpl.r(false)
            val gridState = H.D_2.a(composer)
            val gridModifier = F.C_2.b(k0.m.a)
            val columns = H.a(160)
            val verticalSpacing = F.l_2.g(l6.i_2.B(composer, 2131100140))
            val horizontalSpacing = F.l_2.g(l6.i_2.B(composer, 2131100140))
            val contentPadding = androidx.compose.foundation.layout.a.b(l6.i_2.B(composer, 2131100140), 0.0f,
                l6.i_2.B(composer, 2131100140), l6.i_2.B(composer, 2131100140), 2)
            composerImpl.X(533301519)
            // The grid content from m(state, 0, handler) is rebuilt when i reports state changed
            // or g reports handler changed, or when N returns the Y.l_2.a marker; otherwise the
            // earlier value from N is reused.
            val contentInvalid = composerImpl.i(state) or composerImpl.g(handler)
            var content = composerImpl.N()
            if (contentInvalid || content === Y.l_2.a) {
                content = m(state, 0, handler)
                composerImpl.h0(content)
            }
            val gridContent = content as wa.k_2
            composerImpl.r(false)
            com.launchdarkly.sdk.android.D_2.b(columns, gridModifier, gridState, contentPadding, false,
                verticalSpacing, horizontalSpacing, null, false, gridContent, composer, 0, 400)
            composerImpl.X(533318984)
            val items = state.b
            // The end-of-list callback is attached only while state.b has items. E4.f_2(17)
            // captures nothing from this instance, so it is built only when N returns the Y.l_2.a
            // marker and reused after that.
            if (!items.isEmpty()) {
                composerImpl.X(533323217)
                var endReached = composerImpl.N()
                if (endReached === Y.l_2.a) {
                    endReached = E4.f_2(17)
                    composerImpl.h0(endReached)
                }
                val onEndReached = endReached as wa.a
                composerImpl.r(false)
                i6.m.b(gridState, 0, onEndReached, composer, 384, 2)
            }
            composerImpl.r(false)
            composerImpl.X(533324537)
            // The centered indicator appears only while the request is IN_PROGRESS and state.b is
            // still empty; a loading request that already has items shows nothing extra here.
            if (state.a == RequestProgress.IN_PROGRESS && items.isEmpty()) {
                val boxPolicy = F.s.e(k0.b.d, false)
                val boxKey = composerImpl.P
                val boxLocalMap = composerImpl.n()
                val boxMaterialized = k0.a.d(composer, fillMaxSize)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                Y.d_2.V(composer, boxPolicy, setPolicy)
                Y.d_2.V(composer, boxLocalMap, setLocals)
                if (composerImpl.O || composerImpl.N() != boxKey) {
                    u3.m.p(boxKey, composerImpl, boxKey, setKeyHash)
                }
                Y.d_2.V(composer, boxMaterialized, setModifier)
                val indicatorColor = (composerImpl.l(localColorScheme) as c0_2).g()
                r6.t_2.e(androidx.compose.foundation.layout.b.a.a(k0.m.a, k0.b.p), indicatorColor, composer, 0, 0)
                composerImpl.r(true)
            }
            composerImpl.r(false)
            // Closes the outer column node, so it must stay after every nested r call in this
            // branch.
            composerImpl.r(true)
            ja.s.a
        }
        1 -> {
            val composer = composerArg as Y.m
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 3) == 2) {
                if ((composer as Y.q_2).E()) {
                    composer.R()
                    return ja.s.a
                }
            }
            // holder.value is read on every invoke and cast to J4.a, so the sheet body receives
            // whatever the holder contains at that point.
            val value = (holder as Y.X_2).value as J4.a
            val composerImpl = composer as Y.q_2
            composerImpl.X(-348879651)
            val scope = model as Tb.e_2
            val scopeChanged = composerImpl.i(scope)
            val sheetState = extra as M_2
            // The dismiss callback I4.o_2(scope, sheetState, 1) captures both values, so it is
            // rebuilt when either of them changes.
            val invalid = scopeChanged or composerImpl.i(sheetState)
            var dismiss = composerImpl.N()
            if (invalid || dismiss === Y.l_2.a) {
                dismiss = I4.o_2(scope, sheetState, 1)
                composerImpl.h0(dismiss)
            }
            val onDismiss = dismiss as wa.a
            composerImpl.r(false)
            // The child receives the current value, the cached dismiss callback and this
            // instance's handler, in that order.
            c.a.f(value, onDismiss, handler, composerImpl, 0)
            ja.s.a
        }
        3 -> {
            val composer = composerArg as Y.m
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 3) == 2) {
                if ((composer as Y.q_2).E()) {
                    composer.R()
                    return ja.s.a
                }
            }
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val localColorScheme = e0_2.a
            val composerImpl = composer as Y.q_2
            val listModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.a(fillMaxSize,
                (composerImpl.l(localColorScheme) as c0_2).a(), H_2.a), l6.i_2.B(composer, 2131100140), 0.0f,
                0.0f, 0.0f, 14)
            val horizontalAlignment = k0.b.C
            val contentPadding = androidx.compose.foundation.layout.a.a(0.0f, l6.i_2.B(composer, 2131100140), 1)
            composerImpl.X(-395056076)
            val textState = model as Y.X_2
            // All four captured inputs (textState, handler, text and onSelect) feed the change
            // check, so E4.g_2 is rebuilt if any one of them differs. extra is cast to String
            // here, so anything else fails at this point.
            val firstChanged = composerImpl.g(textState) or composerImpl.g(handler)
            val text = extra as String
            val secondChanged = firstChanged or composerImpl.g(text)
            val onSelect = holder as wa.k_2
            val invalid = secondChanged or composerImpl.g(onSelect)
            var content = composerImpl.N()
            if (invalid || content === Y.l_2.a) {
                content = E4.g_2(handler, text, textState, onSelect)
                composerImpl.h0(content)
            }
            val listContent = content as wa.k_2
            composerImpl.r(false)
            r6.t_2.b(listModifier, null, contentPadding, false, null, horizontalAlignment, null, false,
                listContent, composerImpl, 196608, 218)
            ja.s.a
        }
        else -> {
            val composer = composerArg as Y.m
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 3) == 2) {
                if ((composer as Y.q_2).E()) {
                    composer.R()
                    return ja.s.a
                }
            }
            val localColorScheme = e0_2.a
            val composerImpl = composer as Y.q_2
            val columnModifier = androidx.compose.foundation.layout.a.m(
                androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.a(k0.m.a,
                    f4.c_2.q(composerImpl.l(localColorScheme) as c0_2, composer), H_2.a),
                    l6.i_2.B(composer, 2131100140), 0.0f, 2), 0.0f,
                l6.i_2.B(composer, 2131100140), 0.0f, 0.0f, 13)
            val columnPolicy = F.z_2.a(F.l_2.c, k0.b.B, composer, 0)
            val compoundKey = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = k0.a.d(composer, columnModifier)
            val nodeFactory = J0.i_2.b
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            Y.d_2.V(composer, columnPolicy, J0.i_2.f)
            Y.d_2.V(composer, localMap, J0.i_2.e)
            val setKeyHash = J0.i_2.i
            if (composerImpl.O || composerImpl.N() != compoundKey) {
                u3.m.p(compoundKey, composerImpl, compoundKey, setKeyHash)
            }
            Y.d_2.V(composer, materialized, J0.i_2.c)
            composerImpl.X(-1033049063)
            val accountState = model as L6.a
            val status = accountState.b()
            // The clickable row built with B0.c_2.i appears only when status differs from
            // L6.d_2.a. extra is cast to Context only inside this branch, and k5.D_2 captures both
            // accountState and that context.
            if (status != L6.d_2.a) {
                composerImpl.X(-1033044766)
                val stateChanged = composerImpl.g(accountState)
                val context = extra as Context
                val invalid = stateChanged or composerImpl.i(context)
                var click = composerImpl.N()
                if (invalid || click === Y.l_2.a) {
                    click = k5.D_2(accountState, context, 0)
                    composerImpl.h0(click)
                }
                val onClick = click as wa.a
                composerImpl.r(false)
                B0.c_2.i(2131689992, 48, 0, composer, onClick)
            }
            composerImpl.r(false)
            // Emitted whatever the status: the text from lc.l_2.x for resource 2131690035, then
            // I_2.f with holder's current n5.n_2 value and handler.
            android.support.v4.media.session.b.j(null, lc.l_2.x(composer, 2131690035), null, composer, 0, 5)
            I_2.f(
                0, composer, (holder as Y.X_2).value as n5.n_2, handler
            )
            // Closes the column opened at the start of this branch.
            composerImpl.r(true)
            ja.s.a
        }
    }
}
