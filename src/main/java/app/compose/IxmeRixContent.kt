/*
 * Draws a box filled across its width (fraction 1.0f) that holds two texts read from string
 * resources. The first text is tappable and runs an OfferClickAction built from requestState,
 * offerActionsState and onAction. The second text is placed through the box scope with alignment
 * k0.b.e. Both texts take their base style from typography field d.
 */
package app.compose

import S.U3_2
import S.V3
import S.W3_2
import S.c0_2
import S.e0_2
import Y.T0_2
import Y.X_2
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferActions
import components.SharedComponents
import lambdas.MutableStateLambda
import offerdetail.DialogConfirmAction
import ixmerix.ui.IxmeRixScreens
import app.ixmerix.action.OfferDetailEvent
import offerlist.OfferClickAction
import app.ixmerix.OfferDetailState

class IxmeRixContent private constructor(
    val kind: Int,
    val requestState: X_2<*>,
    val offerActionsState: X_2<OfferActions?>,
    val onAction: (OfferDetailEvent) -> Unit,
) : (Y.m, Int) -> Unit {
    /**
     * This is the only public constructor, and it always sets kind to 0, which is the only branch
     * that invoke draws.
     */
    constructor(
        onAction: (OfferDetailEvent) -> Unit,
        requestState: X_2<*>,
        offerActionsState: X_2<OfferActions?>,
    ) : this(0, requestState, offerActionsState, onAction)

    override fun invoke(composer: Y.m, changed: Int) {
        when (kind) {
            0 -> {
                val composerImpl = composer as Y.q_2
                // Worked example: changed = 2 or 6 leaves 2 in the low two bits, so the whole body
                // is replaced by R() whenever E() is also true. A value such as 0 or 1 always
                // draws.
                if ((changed and 3) == 2 && composerImpl.E()) {
                    composerImpl.R()
                } else {
                    // The bare modifier k0.m.a is used, not fillModifier, so only the box gets the
                    // 1.0f fill and the two texts start from an empty modifier.
                    val modifier = k0.m.a
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val boxMeasurePolicy = F.s.e(k0.b.n, false)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = k0.a.d(composer, fillModifier)
                    val nodeFactory = J0.i_2.b

                    // Box layout node emitted inline
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    Y.d_2.V(composer, boxMeasurePolicy, J0.i_2.f)
                    Y.d_2.V(composer, localMap, J0.i_2.e)
                    val setCompositeKeyHash = J0.i_2.i
                    // The hash is written through u3.m.p on a fresh node (O set) or when the
                    // stored value from N() differs from compositeKeyHash. Otherwise the write is
                    // skipped.
                    if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                        u3.m.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Y.d_2.V(composer, materializedModifier, J0.i_2.c)

                    val boxScope = androidx.compose.foundation.layout.b.a

                    // Remembered click handler, recreated when onAction changes
                    composerImpl.X(-762953244)
                    // Only a change in onAction rebuilds the handler. New requestState or
                    // offerActionsState objects on their own keep the OfferClickAction already
                    // stored, along with the states it captured.
                    val onActionChanged = composerImpl.g(onAction)
                    var clickAction = composerImpl.N()
                    if (onActionChanged || clickAction === Y.l_2.a) {
                        clickAction = OfferClickAction(requestState, offerActionsState, onAction)
                        composerImpl.h0(clickAction)
                    }
                    composerImpl.r(false)

                    // The stored value is cast to () -> Unit, so whatever sits in that slot must
                    // be a no-argument function or the cast throws.
                    val clickableModifier =
                        androidx.compose.foundation.a.e(modifier, false, null, null, clickAction as () -> Unit, 7)
                    val titleText = lc.l_2.x(composer, 2131690131)
                    val typographyLocal = W3_2.b
                    // The title passes typography field d through S0.I_2.a together with e0_2.a's
                    // g() and X0.k_2.p. The secondary text instead uses d unchanged.
                    U3_2.b(
                        titleText, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        S0.I_2.a(
                            (composerImpl.l(typographyLocal) as V3).d,
                            (composerImpl.l(e0_2.a) as c0_2).g(),
                            0L, X0.k_2.p, null, 0L, null, 0, 0L, null, null, 0, 16777210,
                        ),
                        composer, 0, 0, 65532,
                    )

                    val secondaryText = lc.l_2.x(composer, 2131689801)
                    val textStyle = (composerImpl.l(typographyLocal) as V3).d
                    // This text carries no click modifier, so only the title reacts to taps.
                    U3_2.b(
                        secondaryText, boxScope.a(modifier, k0.b.e), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        textStyle, composer, 0, 0, 65532,
                    )
                    composerImpl.r(true)
                }
            }

        }
    }
}
