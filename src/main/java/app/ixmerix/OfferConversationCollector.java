/*
 * Maps the Response of the offer-conversation request into OfferDetailState on uiState. It sets a
 * conversation progress argument separate from the main request progress. Success also stores the
 * OfferConversationResult, and any other Response subtype throws H9.t_2.
 */
package app.ixmerix;

import Rb.Y_2;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.core.model.Response;
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferConversationResult;

public final class OfferConversationCollector implements Rb.i_2 {
    public final OfferDetailViewModel $viewModel;

    public OfferConversationCollector(OfferDetailViewModel offerDetailViewModel) {
        this.$viewModel = offerDetailViewModel;
    }

    @Override
    public final Object e(Object obj, na.e_2 continuation) {
        Response response = (Response) obj;
        boolean z = response instanceof Response.Error;
        Y_2 mutableStateFlow = this.$viewModel.uiState;
        OfferDetailState offerDetailState;
        if (z) {
            Object value2 = mutableStateFlow.getValue();
            RequestProgress requestProgress = RequestProgress.ERROR;
            // Error passes no conversation result, only ERROR in the conversation progress
            // argument.
            offerDetailState = OfferDetailState.copy((OfferDetailState) value2, null, null, null, null, 0, false, null, false, null, false, null, requestProgress, null, false, null, false, null, null, null, null, null, null, 8386527);
        } else if (response instanceof Response.Loading) {
            offerDetailState = OfferDetailState.copy((OfferDetailState) mutableStateFlow.getValue(), null, null, null, null, 0, false, null, false, null, false, null, RequestProgress.IN_PROGRESS, null, false, null, false, null, null, null, null, null, null, 8386559);
        } else if (response instanceof Response.Success) {
            OfferDetailState value3 = (OfferDetailState) mutableStateFlow.getValue();
            RequestProgress requestProgress2 = RequestProgress.COMPLETE;
            // The conversation result and COMPLETE are applied in one copy, so both arrive in a
            // single update to uiState.
            offerDetailState = OfferDetailState.copy(value3, null, null, null, null, 0, false, null, false, null, false, (OfferConversationResult) ((Response.Success) response).getData(), requestProgress2, null, false, null, false, null, null, null, null, null, null, 8385503);
        } else {
            throw new H9.t_2(0);
        }
        mutableStateFlow.e(offerDetailState, continuation);
        oa.a suspended = oa.a.COROUTINE_SUSPENDED;
        return ja.s.a;
    }
}
