/*
 * Applies the Response of an action on a single offer to OfferDetailState on uiState. Error and
 * Loading only set the request progress. Success sets COMPLETE and stores the returned IxmeRix.
 * When that IxmeRix is non-null, it first calls loadConversation for the position given at
 * construction.
 */
package app.ixmerix;

import Rb.Y_2;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.core.model.Response;
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix;

public final class OfferActionCollector implements Rb.i_2 {
    /**
     * The list position passed to loadConversation after a successful action; it is not used
     * otherwise.
     */
    public final int $position;
    public final OfferDetailViewModel $viewModel;

    public OfferActionCollector(OfferDetailViewModel offerDetailViewModel, int i) {
        this.$viewModel = offerDetailViewModel;
        this.$position = i;
    }

    @Override
    public final Object e(Object obj, na.e_2 continuation) {
        OfferDetailState offerDetailState;
        Response response = (Response) obj;
        boolean z = response instanceof Response.Error;
        OfferDetailViewModel offerDetailViewModel = this.$viewModel;
        Y_2 mutableStateFlow = offerDetailViewModel.uiState;
        if (z) {
            OfferDetailState value2 = (OfferDetailState) mutableStateFlow.getValue();
            offerDetailState = OfferDetailState.copy(value2, RequestProgress.ERROR, null, null, null, 0, false, null, false, null, false, null, null, null, false, null, false, null, null, null, null, null, null, 8388606);
        } else if (response instanceof Response.Loading) {
            OfferDetailState value3 = (OfferDetailState) mutableStateFlow.getValue();
            offerDetailState = OfferDetailState.copy(value3, RequestProgress.IN_PROGRESS, null, null, null, 0, false, null, false, null, false, null, null, null, false, null, false, null, null, null, null, null, null, 8388606);
        } else {
            if (!(response instanceof Response.Success)) {
                throw new H9.t_2(0);
            }
            Response.Success success = (Response.Success) response;
            // A null IxmeRix still completes the request, but no conversation is loaded and null
            // is passed as the IxmeRix to copy.
            if ((IxmeRix) success.getData() != null) {
                offerDetailViewModel.loadConversation(this.$position);
            }
            // The state is read only after loadConversation returns, so the copy starts from
            // whatever uiState holds at that point.
            OfferDetailState value4 = (OfferDetailState) offerDetailViewModel.uiState.getValue();
            RequestProgress requestProgress = RequestProgress.COMPLETE;
            offerDetailState = OfferDetailState.copy(value4, requestProgress, (IxmeRix) success.getData(), null, null, 0, false, null, false, null, false, null, null, null, false, null, false, null, null, null, null, null, null, 8388572);
        }
        mutableStateFlow.e(offerDetailState, continuation);
        oa.a suspended = oa.a.COROUTINE_SUSPENDED;
        return ja.s.a;
    }
}
