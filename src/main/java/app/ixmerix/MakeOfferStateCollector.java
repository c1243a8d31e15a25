/*
 * Maps make-offer Responses onto IxmeRixState. Error and Loading set the offer progress, and Error
 * keeps its OfferResult. A Success counts only when its MakeOfferResult reports getSuccess as
 * true; otherwise it is stored as ERROR with the returned OfferResult. Each new state starts from
 * stateHolder.d's current value, and any unexpected Response subtype throws H9.t_2.
 */
package app.ixmerix;

import Rb.I_2;
import Rb.Y_2;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.core.model.Response;
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix;
import com.galvatia.checkoutmycollectibles.productdetail.model.MakeOfferResult;
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferResult;

/**
 * The same mapping as MakeOfferCollector for IxmeRixViewModel: reads stateHolder, writes
 * state through k.
 */
public final class MakeOfferStateCollector implements Rb.i_2 {
    public final IxmeRixViewModel $viewModel;

    public MakeOfferStateCollector(IxmeRixViewModel ixmeRixViewModel) {
        this.$viewModel = ixmeRixViewModel;
    }

    @Override
    public final Object e(Object obj, na.e_2 continuation) {
        boolean areEqual;
        Response response = (Response) obj;
        IxmeRixViewModel ixmeRixViewModel = this.$viewModel;
        Y_2 mutableStateFlow = ixmeRixViewModel.state;
        boolean z = response instanceof Response.Error;
        I_2 offerViewStateFlow = ixmeRixViewModel.stateHolder;
        IxmeRixState ixmeRixState;
        if (z) {
            Object value2 = ((Y_2) offerViewStateFlow.d).getValue();
            RequestProgress requestProgress = RequestProgress.ERROR;
            // Progress goes in the second copy argument here, while IxmeRixCollector sets the
            // first, so the two requests write their progress to different arguments.
            ixmeRixState = IxmeRixState.copy((IxmeRixState) value2, null, requestProgress, (OfferResult) ((Response.Error) response).getData(), null, 0, null, null, false, null, false, null, null, false, 16377);
        } else if (response instanceof Response.Loading) {
            ixmeRixState = IxmeRixState.copy((IxmeRixState) ((Y_2) offerViewStateFlow.d).getValue(), null, RequestProgress.IN_PROGRESS, null, null, 0, null, null, false, null, false, null, null, false, 16381);
        } else if (response instanceof Response.Success) {
            Response.Success success = (Response.Success) response;
            OfferResult offerResult = (OfferResult) success.getData();
            MakeOfferResult makeOfferResult;
            // A null OfferResult or a null inner result is treated as not successful.
            if (offerResult != null && (makeOfferResult = offerResult.getResult()) != null) {
                areEqual = makeOfferResult.getSuccess();
            } else {
                areEqual = false;
            }
            if (areEqual) {
                // The IxmeRix snapshot is taken from the state before refresh runs. It is stored
                // in the completed state next to the OfferResult.
                IxmeRix ixmeRix = ((IxmeRixState) ((Y_2) offerViewStateFlow.d).getValue()).toIxmeRix();
                // refresh is called before the new state is built, so the copy below reads
                // stateHolder.d only after refresh returns.
                ixmeRixViewModel.multiItemOfferCartSource.refresh();
                ixmeRixState = IxmeRixState.copy((IxmeRixState) ((Y_2) offerViewStateFlow.d).getValue(), null, RequestProgress.COMPLETE, (OfferResult) success.getData(), null, 0, null, null, false, null, false, null, ixmeRix, false, 12281);
            } else {
                Object value3 = ((Y_2) offerViewStateFlow.d).getValue();
                RequestProgress requestProgress2 = RequestProgress.ERROR;
                OfferResult offerResult2 = (OfferResult) success.getData();
                ixmeRixState = IxmeRixState.copy((IxmeRixState) value3, null, requestProgress2, offerResult2, null, 0, null, null, false, null, false, null, null, false, 16377);
            }
        } else {
            throw new H9.t_2(0);
        }
        mutableStateFlow.k(null, ixmeRixState);
        return ja.s.a;
    }
}
