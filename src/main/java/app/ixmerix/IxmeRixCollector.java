/*
 * Maps each Response from a paged offers request into a new IxmeRixState and hands it to e on the
 * view model's state. Error and Loading only change the progress, and Error also sets the waiting
 * count to 0. Success builds the offer list from the current offers plus the page items and
 * records the total and the next-page token. It then either recomputes the waiting count or
 * carries it over, depending on the selected tab. Any Response that is none of the three subtypes
 * throws H9.t_2.
 */
package app.ixmerix;

import Rb.I_2;
import Rb.Y_2;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.core.model.Response;
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum;
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix;
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRixResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ka.x_2;

public final class IxmeRixCollector implements Rb.i_2 {
    public final IxmeRixViewModel $viewModel;

    public IxmeRixCollector(IxmeRixViewModel ixmeRixViewModel) {
        this.$viewModel = ixmeRixViewModel;
    }

    @Override
    public final Object e(Object obj, na.e_2 continuation) {
        IxmeRixState ixmeRixState;
        Integer num;
        Response response = (Response) obj;
        boolean z = response instanceof Response.Error;
        IxmeRixViewModel ixmeRixViewModel = this.$viewModel;
        Y_2 mutableStateFlow = ixmeRixViewModel.state;
        int i = 0;
        if (z) {
            // Error passes 0 in the count argument, so a failed load resets the number of offers
            // waiting on the user.
            ixmeRixState = IxmeRixState.copy((IxmeRixState) mutableStateFlow.getValue(), RequestProgress.ERROR, null, null, null, 0, new Integer(0), null, false, null, false, null, null, false, 16062);
        } else if (response instanceof Response.Loading) {
            ixmeRixState = IxmeRixState.copy((IxmeRixState) mutableStateFlow.getValue(), RequestProgress.IN_PROGRESS, null, null, null, 0, null, null, false, null, false, null, null, false, 16382);
        } else {
            if (!(response instanceof Response.Success)) {
                throw new H9.t_2(0);
            }
            IxmeRixState value2 = (IxmeRixState) mutableStateFlow.getValue();
            Collection iterable = (Collection) value2.offers;
            Response.Success success = (Response.Success) response;
            IxmeRixResult ixmeRixResult = (IxmeRixResult) success.getData();
            List<IxmeRix> items;
            Iterable list;
            // A null result or a null item list falls back to x_2.d, so a Success with no data
            // still completes, with the existing offers as the other input to E0.
            if (ixmeRixResult != null && (items = ixmeRixResult.getItems()) != null) {
                list = (Iterable) items;
            } else {
                list = x_2.d;
            }
            ArrayList it = ka.p_2.E0(iterable, list);
            IxmeRixState value3 = (IxmeRixState) ixmeRixViewModel.state.getValue();
            RequestProgress requestProgress = RequestProgress.COMPLETE;
            IxmeRixResult ixmeRixResult2 = (IxmeRixResult) success.getData();
            // A missing result gives a total of 0, and the token below likewise becomes an empty
            // string rather than null.
            int totalRecords = ixmeRixResult2 != null ? ixmeRixResult2.getTotalItems() : 0;
            IxmeRixResult ixmeRixResult3 = (IxmeRixResult) success.getData();
            String str;
            if (ixmeRixResult3 == null || (str = ixmeRixResult3.getNextPageToken()) == null) {
                str = "";
            }
            I_2 offerViewStateFlow = ixmeRixViewModel.stateHolder;
            // The selected tab is read from stateHolder, not from state. Off the ACTIVE tab, the
            // count is copied unchanged from stateHolder's activeOfferCount.
            if (((IxmeRixState) ((Y_2) offerViewStateFlow.d).getValue()).selectedType != OfferScreenEnum.ACTIVE) {
                num = ((IxmeRixState) ((Y_2) offerViewStateFlow.d).getValue()).activeOfferCount;
            } else {
                // Active offers: count the ones waiting on the user
                if (!it.isEmpty()) {
                    for (IxmeRix ixmeRix : (ArrayList<IxmeRix>) it) {
                        // Counts offers whose isOfferWaitingOnMe is true. For example, three
                        // offers where the first and third are waiting give 2. The ++i < 0 check
                        // throws once the int count wraps past Integer.MAX_VALUE.
                        if (ixmeRix.isOfferWaitingOnMe() && ++i < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                num = new Integer(i);
            }
            // The new list, total, token and count are applied with COMPLETE progress to the state
            // read just before.
            ixmeRixState = IxmeRixState.copy(value3, requestProgress, null, null, it, totalRecords, num, str, false, null, false, null, null, false, 15894);
        }
        mutableStateFlow.e(ixmeRixState, continuation);
        oa.a suspended = oa.a.COROUTINE_SUSPENDED;
        return ja.s.a;
    }
}
