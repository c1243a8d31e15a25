package app.compose

import S.c0_2
import S.e0_2
import androidx.compose.runtime.State as T0_2
import androidx.compose.runtime.MutableState as X_2
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferActions
import components.SharedComponents
import lambdas.MutableStateLambda
import offerdetail.DialogConfirmAction
import ixmerix.ui.IxmeRixScreens
import offerdetail.OfferDetailEvent
import app.ixmerix.OfferDetailState

/**
 * IxmeRixContent's kind 1 (moved from IxmeRixContent.kt, whose kind 0, a title box, nothing builds): the offer detail
 * over requestState (an app.ixmerix.OfferDetailState): its error message, its loading indicator, the offer
 * (IxmeRixScreens.OfferDetail, with the action chosen in offerActionsState) and the result dialog of its last action.
 */
class OfferDetailContent private constructor(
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

    override fun invoke(composer: Y.m, changed: Int) {
        when (kind) {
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
