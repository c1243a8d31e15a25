/*
 * Binds one OfferItem to a parameterless callback. Case 0 emits an event carrying only the item's
 * id, and any other index emits an event carrying the whole item.
 */
package ixmerix.ui;

import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ixmerix.action.OfferItemIdEvent;
import app.ixmerix.action.OfferItemSelected;

public final class OfferItemEventLambda implements Function0 {
    public final Function1 emitter;
    public final OfferItem item;
    public final int caseIndex;

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // The id is read when the callback runs, not when it is built.
                emitter.invoke(new OfferItemIdEvent(item.getItemId()));
                return Unit.INSTANCE;
            }
            default: {
                emitter.invoke(new OfferItemSelected(item));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The index is the last parameter but is stored first; a null item is accepted here and throws
     * only when invoke runs.
     */
    public OfferItemEventLambda(Function1 function1, OfferItem offerItem, int index) {
        caseIndex = index;
        emitter = function1;
        item = offerItem;
    }
}
