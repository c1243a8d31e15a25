/*
 * Captures an emitter and an OfferDetailState in a parameterless callback that emits exactly one
 * offer-detail event, chosen by caseIndex. Case 0 reports the offer held in the state as loaded.
 * Any other index either opens the edit-offer screen or sends SimpleOfferEvent.NONE, depending on
 * the state at call time.
 */
package ixmerix.ui;

import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ixmerix.action.OfferDetailEvent;
import app.ixmerix.action.OfferDetailLoadedEvent;
import app.ixmerix.action.OfferScreenOpened;
import offerevent.SimpleOfferEvent;
import app.ixmerix.OfferDetailState;

public final class OfferEditLambda implements Function0 {
    public final Function1 emitter;
    public final OfferDetailState state;
    public final int caseIndex;

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // A new OfferDetailLoadedEvent is built on each call from whatever offer the state
                // holds at that moment.
                emitter.invoke(new OfferDetailLoadedEvent(state.ixmeRix));
                return Unit.INSTANCE;
            }
            default: {
                OfferDetailEvent event;
                // Both conditions must hold: edit mode is on and the current screen is
                // ADD_TO_OFFER. For example, edit mode on the OFFER_DETAIL screen yields NONE, but
                // something is always emitted on this path.
                if (state.editMode && state.screenType == OfferDetailScreenEnum.ADD_TO_OFFER) {
                    event = new OfferScreenOpened(OfferDetailScreenEnum.EDIT_OFFER);
                } else {
                    event = SimpleOfferEvent.NONE;
                }
                emitter.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }

    public OfferEditLambda(Function1 function1, OfferDetailState offerDetailState, int index) {
        caseIndex = index;
        emitter = function1;
        state = offerDetailState;
    }
}
