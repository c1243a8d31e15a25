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

/**
 * kind selects one of two bodies in invoke: 0 draws a clickable title with secondary text in a
 * full-size box, and any other value renders the screens driven by requestState. Only the two
 * public constructors set it, and they differ solely in parameter order.
 */
class IxmeRixContent private constructor(
    val kind: Int,
    val requestState: X_2<*>,
    val offerActionsState: X_2<OfferActions?>,
    val onAction: (OfferDetailEvent) -> Unit,
) : (Y.m, Int) -> Unit {
    /**
     * Sets kind 1, the requestState-driven body.
     */
    constructor(
        requestState: X_2<*>,
        offerActionsState: X_2<OfferActions?>,
        onAction: (OfferDetailEvent) -> Unit,
    ) : this(1, requestState, offerActionsState, onAction)

    /**
     * Sets kind 0, the title box. Putting onAction first is the only thing that separates this
     * overload from the one above.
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
                // When (changed and 3) equals 2 and E() holds, R() replaces the whole body;
                // otherwise everything below runs.
                if ((changed and 3) == 2 && composerImpl.E()) {
                    composerImpl.R()
                } else {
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
                    // The key hash is written on the O path, or when N() differs from it; an
                    // unchanged hash skips the write.
                    if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                        u3.m.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Y.d_2.V(composer, materializedModifier, J0.i_2.c)

                    val boxScope = androidx.compose.foundation.layout.b.a

                    // Remembered click handler, recreated when onAction changes
                    composerImpl.X(-762953244)
                    val onActionChanged = composerImpl.g(onAction)
                    var clickAction = composerImpl.N()
                    // Only a change of onAction or the Y.l_2.a result rebuilds it, so requestState
                    // and offerActionsState stay as captured when it was built.
                    if (onActionChanged || clickAction === Y.l_2.a) {
                        clickAction = OfferClickAction(requestState, offerActionsState, onAction)
                        composerImpl.h0(clickAction)
                    }
                    composerImpl.r(false)

                    val clickableModifier =
                        androidx.compose.foundation.a.e(modifier, false, null, null, clickAction as () -> Unit, 7)
                    val titleText = lc.l_2.x(composer, 2131690131)
                    val typographyLocal = W3_2.b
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
                    U3_2.b(
                        secondaryText, boxScope.a(modifier, k0.b.e), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        textStyle, composer, 0, 0, 65532,
                    )
                    // Matches the b0() above. In this file every X() is matched by one r(false) on
                    // each path, and new branches must keep that pairing.
                    composerImpl.r(true)
                }
            }

            else -> {
                val composerImpl = composer as Y.q_2
                if ((changed and 3) == 2 && composerImpl.E()) {
                    composerImpl.R()
                } else {
                    val state: T0_2<*> = requestState
                    // ERROR shows only a message, IN_PROGRESS calls ka.H_2.d, and COMPLETE renders
                    // the detail. Any other progress renders nothing.
                    when ((state.value as OfferDetailState).progress) {
                        RequestProgress.ERROR -> {
                            composerImpl.X(1123024823)
                            SharedComponents.MessageText(
                                null, 0L, lc.l_2.x(composerImpl, 2131690001), composerImpl, 0, 3,
                            )
                            composerImpl.r(false)
                        }

                        else -> {
                            composerImpl.X(1118990979)
                            // state.value is read again at each check, and every read casts to
                            // OfferDetailState, so a value of another type throws
                            // ClassCastException.
                            if ((state.value as OfferDetailState).progress == RequestProgress.IN_PROGRESS) {
                                composerImpl.X(1118945037)
                                ka.H_2.d(null, composerImpl, 0, 1)
                                composerImpl.r(false)
                            } else {
                                val progress = (state.value as OfferDetailState).progress
                                val complete = RequestProgress.COMPLETE
                                if (progress == complete) {
                                    composerImpl.X(-102444361)
                                    if ((state.value as OfferDetailState).ixmeRix != null) {
                                        composerImpl.X(1119245892)
                                        val ixmeRix = (state.value as OfferDetailState).ixmeRix
                                        // Checked again on the local copy so it is non-null when
                                        // passed to OfferDetail.
                                        if (ixmeRix != null) {
                                            val detail = state.value as OfferDetailState
                                            val selectedAction = offerActionsState.value

                                            composerImpl.X(-362740836)
                                            val actionsChanged = composerImpl.g(offerActionsState)
                                            var dismissAction = composerImpl.N()
                                            val empty = Y.l_2.a
                                            // Depends only on offerActionsState. onAction does not
                                            // affect this callback.
                                            if (actionsChanged || dismissAction === empty) {
                                                dismissAction = MutableStateLambda(offerActionsState, 14)
                                                composerImpl.h0(dismissAction)
                                            }
                                            composerImpl.r(false)

                                            // selectedAction was read before this call, so the
                                            // dialogs below see the same selection.
                                            IxmeRixScreens.OfferDetail(
                                                detail,
                                                selectedAction,
                                                ixmeRix,
                                                dismissAction as (OfferActions?) -> Unit,
                                                onAction,
                                                composerImpl,
                                                0,
                                            )

                                            // Result of the last offer action
                                            composerImpl.X(-102420029)
                                            // With showActionResult false, no dialog appears. A
                                            // COMPLETE actionProgress is then handled silently
                                            // below.
                                            if ((state.value as OfferDetailState).showActionResult) {
                                                when ((state.value as OfferDetailState).actionProgress) {
                                                    RequestProgress.IN_PROGRESS -> {
                                                        composerImpl.X(-362725124)
                                                        ka.H_2.d(null, composerImpl, 0, 1)
                                                        composerImpl.r(false)
                                                    }

                                                    RequestProgress.ERROR -> {
                                                        composerImpl.X(1640543791)
                                                        // The write happens only when a selection exists, so
                                                        // an already-null state is not reassigned.
                                                        if (offerActionsState.value != null) {
                                                            offerActionsState.value = null
                                                        }
                                                        val errorTitle = lc.l_2.x(composerImpl, 2131690129)
                                                        composerImpl.X(-362700937)
                                                        // ifEmpty covers only the empty string. A
                                                        // whitespace-only message is shown as is.
                                                        val errorMessage =
                                                            (state.value as OfferDetailState).actionErrorMessage
                                                                .ifEmpty { lc.l_2.x(composerImpl, 2131690232) }
                                                        composerImpl.r(false)

                                                        composerImpl.X(-362693270)
                                                        val onActionChanged = composerImpl.g(onAction)
                                                        var confirmAction = composerImpl.N()
                                                        if (onActionChanged || confirmAction === empty) {
                                                            // Kind 3 serves the error dialog and kind 4 the
                                                            // success dialog. Both wrap the same onAction.
                                                            confirmAction = DialogConfirmAction(3, onAction)
                                                            composerImpl.h0(confirmAction)
                                                        }
                                                        composerImpl.r(false)

                                                        IxmeRixScreens.ResultDialog(
                                                            errorTitle,
                                                            errorMessage,
                                                            confirmAction as () -> Unit,
                                                            composerImpl,
                                                            0,
                                                        )
                                                        // Closes this branch's X(1640543791) after the
                                                        // dialog.
                                                        composerImpl.r(false)
                                                    }

                                                    RequestProgress.COMPLETE -> {
                                                        composerImpl.X(-362678261)
                                                        val completeTitle = lc.l_2.x(composerImpl, 2131689717)
                                                        val completeMessage = lc.l_2.x(composerImpl, 2131690353)

                                                        composerImpl.X(-362668763)
                                                        val onActionChanged = composerImpl.g(onAction)
                                                        var confirmAction = composerImpl.N()
                                                        if (onActionChanged || confirmAction === empty) {
                                                            confirmAction = DialogConfirmAction(4, onAction)
                                                            composerImpl.h0(confirmAction)
                                                        }
                                                        composerImpl.r(false)

                                                        IxmeRixScreens.ResultDialog(
                                                            completeTitle,
                                                            completeMessage,
                                                            confirmAction as () -> Unit,
                                                            composerImpl,
                                                            0,
                                                        )
                                                        composerImpl.r(false)
                                                    }

                                                    else -> {
                                                        // Other actionProgress values show nothing here.
                                                        composerImpl.X(1642419539)
                                                        composerImpl.r(false)
                                                    }
                                                }
                                            } else if ((state.value as OfferDetailState).actionProgress == complete) {
                                                // The selection is cleared before the event is sent.
                                                // This runs on every pass while showActionResult is
                                                // false and actionProgress is COMPLETE, so onAction
                                                // may receive ActionCompleted more than once.
                                                offerActionsState.value = null
                                                onAction(OfferDetailEvent.ActionCompleted)
                                            }
                                            composerImpl.r(false)
                                        }
                                        composerImpl.r(false)
                                    } else {
                                        // COMPLETE with no ixmeRix shows a message, coloured
                                        // with c0_2.f().
                                        composerImpl.X(1122658589)
                                        val message = lc.l_2.x(composerImpl, 2131690038)
                                        SharedComponents.MessageText(
                                            null,
                                            (composerImpl.l(e0_2.a) as c0_2).f(),
                                            message,
                                            composerImpl,
                                            0,
                                            1,
                                        )
                                        composerImpl.r(false)
                                    }
                                    composerImpl.r(false)
                                } else {
                                    // A progress other than ERROR, IN_PROGRESS or COMPLETE renders
                                    // nothing.
                                    composerImpl.X(1122952500)
                                    composerImpl.r(false)
                                }
                            }
                            composerImpl.r(false)
                        }
                    }
                }
            }
        }
    }
}
