/*
 * Defers an offer-detail action into a parameterless callback that reads the captured
 * OfferDetailState and IxmeRix when it runs and emits at most one event. Case 0 either reports
 * whether the cross icon should show on the add-to-offer screen or submits the offer when its
 * amount is positive. Every other caseIndex opens the offer's transaction, but only on the
 * offer-detail screen and only when opening is allowed.
 */
package ixmerix.ui;

import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailEditEnum;
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum;
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix;
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ixmerix.action.OpenTransactionEvent;
import app.ixmerix.action.ShowCrossIconEvent;
import offerevent.SimpleOfferEvent;
import app.ixmerix.OfferDetailState;

import java.util.Collection;

public final class IxmeRixLambda implements Function0 {
    public final IxmeRix history;
    public final Function1 emitter;
    public final OfferDetailState state;
    public final int caseIndex;

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            default: {
                // Nothing is emitted when either condition is false.
                if (state.screenType == OfferDetailScreenEnum.OFFER_DETAIL && state.canOpenTransaction) {
                    emitter.invoke(new OpenTransactionEvent(history.getTransactionId()));
                }
                return Unit.INSTANCE;
            }
            case 0: {
                if (state.screenType == OfferDetailScreenEnum.ADD_TO_OFFER) {
                    // The unchecked cast assumes inventoryItems holds InventorySearchResult
                    // elements; any other element type surfaces as a ClassCastException inside the
                    // loop.
                    Iterable<InventorySearchResult> items = (Iterable<InventorySearchResult>) state.inventoryItems.getValue();

                    // true when no item currently shows the cross icon
                    boolean showCrossIcon = true;
                    // An empty collection skips the scan and keeps the flag true, while a
                    // non-Collection iterable is always scanned. Example: items with statuses
                    // SHOW_ADD_ICON and then SHOW_CROSS_ICON stop at the second item and send
                    // false.
                    if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                        for (InventorySearchResult object : items) {
                            if (object.getEditStatus() == OfferDetailEditEnum.SHOW_CROSS_ICON) {
                                showCrossIcon = false;
                                break;
                            }
                        }
                    }
                    emitter.invoke(new ShowCrossIconEvent(showCrossIcon));
                } else if (history.getOfferAmount() > 0) {
                    emitter.invoke(SimpleOfferEvent.SUBMIT);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order is state, emitter, offer, then index, which differs from the order of
     * the fields being assigned.
     */
    public IxmeRixLambda(OfferDetailState offerDetailState, Function1 function1, IxmeRix ixmeRix, int index) {
        caseIndex = index;
        state = offerDetailState;
        emitter = function1;
        history = ixmeRix;
    }
}
