/*
 * Maps the Response of a make-offer request onto OfferDetailState, reading the base state from
 * uiStateFlow.d and writing the result through k on uiState. Error and Loading set the request
 * progress, and Error attaches the OfferResult it carries. A Success counts as accepted only when
 * its OfferResult holds a MakeOfferResult whose getSuccess is true. Otherwise it is stored exactly
 * like an Error, with ERROR progress and the returned OfferResult.
 */
package app.ixmerix;

import Rb.I_2;
import Rb.Y_2;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.core.model.Response;
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix;
import com.galvatia.checkoutmycollectibles.productdetail.model.MakeOfferResult;
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferResult;

import java.util.ArrayList;

public final class MakeOfferCollector implements Rb.i_2 {
    /**
     * The view model whose uiStateFlow is read and whose uiState is written for each emitted
     * Response.
     */
    public final OfferDetailViewModel $viewModel;

    public MakeOfferCollector(OfferDetailViewModel offerDetailViewModel) {
        this.$viewModel = offerDetailViewModel;
    }

    @Override
    public final Object e(Object obj, na.e_2 continuation) {
        boolean areEqual;
        Response response = (Response) obj;
        OfferDetailViewModel offerDetailViewModel = this.$viewModel;
        Y_2 mutableStateFlow = offerDetailViewModel.uiState;
        boolean z = response instanceof Response.Error;
        I_2 offerViewStateFlow = offerDetailViewModel.uiStateFlow;
        OfferDetailState offerDetailState;
        if (z) {
            Object value2 = ((Y_2) offerViewStateFlow.d).getValue();
            OfferResult offerResult = (OfferResult) ((Response.Error) response).getData();
            // The payload of Response.Error is kept, so the state holds the OfferResult alongside
            // ERROR rather than only the failure flag.
            offerDetailState = OfferDetailState.copy((OfferDetailState) value2, null, null, null, null, 0, false, null, false, null, false, null, null, null, false, null, false, null, null, RequestProgress.ERROR, offerResult, null, null, 6815743);
        } else if (response instanceof Response.Loading) {
            offerDetailState = OfferDetailState.copy((OfferDetailState) ((Y_2) offerViewStateFlow.d).getValue(), null, null, null, null, 0, false, null, false, null, false, null, null, null, false, null, false, null, null, RequestProgress.IN_PROGRESS, null, null, null, 7864319);
        } else if (response instanceof Response.Success) {
            Response.Success success = (Response.Success) response;
            OfferResult offerResult2 = (OfferResult) success.getData();
            MakeOfferResult makeOfferResult;
            // A null OfferResult or a null inner result counts as not successful, which sends the
            // Success down the error path.
            if (offerResult2 != null && (makeOfferResult = offerResult2.getResult()) != null) {
                areEqual = makeOfferResult.getSuccess();
            } else {
                areEqual = false;
            }
            if (areEqual) {
                Object value3 = ((Y_2) offerViewStateFlow.d).getValue();
                IxmeRix ixmeRix = ((OfferDetailState) ((Y_2) offerViewStateFlow.d).getValue()).getIxmeRix();
                // The current IxmeRix and item list are copied into the completed state. The cast
                // requires itemList to hold an ArrayList.
                ArrayList list = (ArrayList) ((OfferDetailState) ((Y_2) offerViewStateFlow.d).getValue()).itemList.getValue();
                OfferResult offerResult3 = (OfferResult) success.getData();
                offerDetailState = OfferDetailState.copy((OfferDetailState) value3, null, null, null, null, 0, false, null, false, null, false, null, null, null, false, null, false, null, null, RequestProgress.COMPLETE, offerResult3, ixmeRix, list, 524287);
                // refresh runs after the new state is built but before k writes it to uiState.
                offerDetailViewModel.multiItemCartSource.refresh();
            } else {
                Object value4 = ((Y_2) offerViewStateFlow.d).getValue();
                OfferResult offerResult4 = (OfferResult) success.getData();
                offerDetailState = OfferDetailState.copy((OfferDetailState) value4, null, null, null, null, 0, false, null, false, null, false, null, null, null, false, null, false, null, null, RequestProgress.ERROR, offerResult4, null, null, 6815743);
            }
        } else {
            throw new H9.t_2(0);
        }
        mutableStateFlow.k(null, offerDetailState);
        return ja.s.a;
    }
}
