/*
 * Builds the saved-searches sheet in two modes that share one set of fields. Mode 1 reads
 * isVisible, caches a dismiss lambda over onEvent, and gives J_2.l a mode 0 instance, wrapped by
 * g0.b.c, as content. Mode 0 emits a column holding a header box and then chooses the body from
 * listProgress: ka.H_2.d for IDLE or IN_PROGRESS, g8.b.a for ERROR, D_2.l with two cached
 * callbacks for COMPLETE, and a throw for anything else. Because the first constructor puts its
 * third argument in onEvent, the inner instance holds the outer onClose in onEvent and the outer
 * onEvent in onClose.
 */
package app.savedsearch.ui

import Ca.J_2
import F.B_2
import F.z_2
import H9.t_2
import S.K1_2
import S.c0_2
import S.e0_2
import S.i1_2
import Y.S_2
import Y.U0_2
import Y.X_2
import Y.h0_2
import Y.q_2
import androidx.compose.foundation.layout.FillElement
import app.actions.SwitchingLambda
import app.savedsearch.state.SavedSearchesState
import app.sheet.SheetCallbackLambda
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.launchdarkly.sdk.android.D_2
import ja.s
import r0.H_2

/**
 * Composable content of the saved searches sheet.
 * Mode 0 draws the sheet body (header with close button and the list, loading or error state),
 * mode 1 draws the sheet itself and hosts a mode 0 instance as its content.
 */
class SearchStatusContent private constructor(
    val mode: Int,
    val host: Tb.e_2,
    val sheetState: K1_2,
    val onEvent: wa.k_2<*,*>,
    val onClose: wa.k_2<*,*>,
    val state: X_2,
    val callbackState: X_2
) : wa.n_2<Any?,Any?,Any?> {

    /**
     * Mode 0 constructor. Its order differs from the mode 1 constructor, yet onEvent/onClose share
     * a type, as do state/callbackState, so a misplaced argument still compiles and silently swaps
     * behaviour.
     */
    constructor(
        host: Tb.e_2,
        sheetState: K1_2,
        onEvent: wa.k_2<*,*>,
        onClose: wa.k_2<*,*>,
        state: X_2,
        callbackState: X_2
    ) : this(0, host, sheetState, onEvent, onClose, state, callbackState)

    /**
     * Mode 1 constructor, taking onEvent and state first; the mode it builds passes these fields
     * on to a new mode 0 instance.
     */
    constructor(
        onEvent: wa.k_2<*,*>,
        state: X_2,
        host: Tb.e_2,
        sheetState: K1_2,
        onClose: wa.k_2<*,*>,
        callbackState: X_2
    ) : this(1, host, sheetState, onEvent, onClose, state, callbackState)

    /**
     * When the low two bits of the int argument equal 2 (for example 2 or 6) and E() is true, R()
     * is called and s.a is returned without drawing; a value of 3 always draws.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = s.a
        val empty = Y.l_2.a
        when (mode) {
            0 -> {
                val composer = o as Y.m
                if (((o1 as Number).toInt() and 3) == 2) {
                    val skipping = composer as q_2
                    if (skipping.E()) {
                        skipping.R()
                        return unit
                    }
                }
                val modifier = k0.m.a
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val colorSchemeLocal: U0_2 = e0_2.a
                val composerImpl = composer as q_2
                // The column modifier combines fillMaxSize, the colour from a() of the c0_2 that
                // l(colorSchemeLocal) returns, and H_2.a.
                val columnModifier: k0.p_2 = androidx.compose.foundation.a.a(
                    fillMaxSize,
                    (composerImpl.l(colorSchemeLocal) as c0_2).a(),
                    H_2.a
                )
                val horizontalAlignment: k0.e_2 = k0.b.C
                val arrangement: F.c_2 = F.l_2.a
                val columnPolicy: B_2 = z_2.a(
                    F.l_2.i(l6.i_2.B(composer, 2131100155), k0.b.y),
                    horizontalAlignment,
                    composer,
                    48
                )
                val columnKeyHash = composerImpl.P
                val columnLocals: h0_2 = composerImpl.n()
                val columnMaterialized: k0.p_2 = k0.a.d(composer, columnModifier)
                val nodeFactory: J0.n_2 = J0.i_2.b
                // The node sequence must keep this order: b0, then m(nodeFactory) when O is true
                // or k0() otherwise, then policy, locals, key hash and modifier. The header box
                // repeats the same sequence, and the r(true) calls after the header and after the
                // body follow each sequence.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                val setMeasurePolicy: J0.h_2 = J0.i_2.f
                Y.d_2.V(composer, columnPolicy, setMeasurePolicy)
                val setLocals: J0.h_2 = J0.i_2.e
                Y.d_2.V(composer, columnLocals, setLocals)
                val setKeyHash: J0.h_2 = J0.i_2.i
                // The key hash read from P is written only when O is true or N() holds a different
                // value.
                if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                    u3.m.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier: J0.h_2 = J0.i_2.c
                Y.d_2.V(composer, columnMaterialized, setModifier)

                // Header box holding the title and the close button
                val headerModifier: k0.p_2 = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val boxPolicy: H0.H_2 = F.s.e(k0.b.d, false)
                val boxKeyHash = composerImpl.P
                val boxLocals: h0_2 = composerImpl.n()
                val boxMaterialized: k0.p_2 = k0.a.d(composer, headerModifier)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                Y.d_2.V(composer, boxPolicy, setMeasurePolicy)
                Y.d_2.V(composer, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != boxKeyHash) {
                    u3.m.p(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                Y.d_2.V(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b.a
                android.support.v4.media.session.b.j(
                    androidx.compose.foundation.layout.a.m(
                        boxScope.a(modifier, k0.b.p),
                        0.0f,
                        l6.i_2.B(composer, 2131100140),
                        0.0f,
                        0.0f,
                        13
                    ),
                    lc.l_2.x(composer, 2131690148),
                    null,
                    composer,
                    0,
                    4
                )
                val closeModifier: k0.p_2 = boxScope.a(modifier, k0.b.q)
                composerImpl.X(904444905)
                // In the instance created by mode 1, this onClose holds the outer onEvent, so the
                // close button reports through the outer event callback.
                val closeChanged = composerImpl.g(onClose)
                var cachedClose = composerImpl.N()
                if (closeChanged || cachedClose === empty) {
                    cachedClose = SwitchingLambda(7, onClose)
                    composerImpl.h0(cachedClose)
                }
                val onCloseClick = cachedClose as wa.a<*>
                composerImpl.r(false)
                i1_2.a(
                    onCloseClick,
                    closeModifier,
                    false,
                    null,
                    SearchStatusSingletons.closeButtonContent,
                    composer,
                    24576,
                    12
                )
                composerImpl.r(true)

                // listProgress is read from state.value on each invoke, so the body follows
                // whatever state holds at that moment.
                when ((state.value as SavedSearchesState).listProgress) {
                    // IDLE shares the IN_PROGRESS branch, so a list not yet requested gets the
                    // same content as one being loaded.
                    RequestProgress.IDLE,
                    RequestProgress.IN_PROGRESS -> {
                        composerImpl.X(1833831346)
                        ka.H_2.d(null, composer, 0, 1)
                        composerImpl.r(false)
                    }
                    RequestProgress.ERROR -> {
                        composerImpl.X(1833834166)
                        g8.b.a(null, 0L, lc.l_2.x(composer, 2131690150), composer, 0, 3)
                        composerImpl.r(false)
                    }
                    RequestProgress.COMPLETE -> {
                        // Every X call in this branch is matched by an r(false): two close the
                        // cached callback groups, and the last, after D_2.l, closes this one.
                        composerImpl.X(1014485180)
                        val value = state.value as SavedSearchesState
                        composerImpl.X(1833880734)
                        val hostChanged = composerImpl.i(host)
                        // Only host and sheetState, compared with i, trigger a rebuild.
                        // callbackState is captured but not compared, so a different callbackState
                        // alone keeps the earlier lambda.
                        val callbackChanged = hostChanged or composerImpl.i(sheetState)
                        var cachedCallback = composerImpl.N()
                        if (callbackChanged || cachedCallback === empty) {
                            cachedCallback = SheetCallbackLambda(host, callbackState, sheetState, 3)
                            composerImpl.h0(cachedCallback)
                        }
                        val sheetCallback = cachedCallback as wa.k_2<*,*>
                        composerImpl.r(false)
                        composerImpl.X(1833843799)
                        // Both fields are compared with g. In the mode 1 child they hold the outer
                        // onClose and onEvent, and SearchSelectionLambda receives them in that
                        // order with 0.
                        val selectionChanged = composerImpl.g(onEvent) or composerImpl.g(onClose)
                        var cachedSelection = composerImpl.N()
                        if (selectionChanged || cachedSelection === empty) {
                            cachedSelection = SearchSelectionLambda(onEvent, onClose, 0)
                            composerImpl.h0(cachedSelection)
                        }
                        val onSelection = cachedSelection as wa.k_2<*,*>
                        composerImpl.r(false)
                        D_2.l(value, sheetCallback, onSelection, composer, 0)
                        composerImpl.r(false)
                    }
                    else -> {
                        // For any value not listed, the group is opened and closed here before
                        // t_2(0) is thrown, so nothing below runs.
                        composerImpl.X(1833827861)
                        composerImpl.r(false)
                        throw t_2(0)
                    }
                }
                // Closes the column started at the top, after whichever body branch ran.
                composerImpl.r(true)
            }
            else -> {
                val composer = o as Y.m
                if ((3 and (o1 as Number).toInt()) == 2) {
                    val skipping = composer as q_2
                    if (skipping.E()) {
                        skipping.R()
                        return unit
                    }
                }
                // visible is taken from the current state on every invoke and passed as the first
                // argument of J_2.l.
                val visible = (state.value as SavedSearchesState).isVisible
                val composerImpl = composer as q_2
                composerImpl.X(1036678037)
                val dismissChanged = composerImpl.g(onEvent)
                var cachedDismiss = composerImpl.N()
                if (dismissChanged || cachedDismiss === empty) {
                    // onEvent is wrapped with 6 here, while the header's close button wraps its
                    // own onClose field with 7.
                    cachedDismiss = SwitchingLambda(6, onEvent)
                    composerImpl.h0(cachedDismiss)
                }
                val onDismiss = cachedDismiss as wa.a<*>
                composerImpl.r(false)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                // The sheet body receives the two callbacks in swapped order
                J_2.l(
                    visible,
                    onDismiss,
                    fillMaxSize,
                    g0.b.c(
                        -938112020,
                        SearchStatusContent(host, sheetState, onClose, onEvent, state, callbackState),
                        composerImpl
                    ),
                    composerImpl,
                    3456,
                    0
                )
            }
        }
        return unit
    }
}
