/*
 * Handles Responses of the paged offer-items request and updates OfferDetailState on uiState only
 * on Success. The new item list is built by i0 over E0 of the current offerItems and the page's
 * items. It is stored with COMPLETE progress, the page's total item count and the next-page token.
 */
package app.ixmerix;

import Rb.Y_2;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.core.model.Response;
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItem;
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItemResult;

import java.util.Collection;
import java.util.List;

import ka.x_2;

public final class OfferItemsCollector implements Rb.i_2 {
    public final OfferDetailViewModel $viewModel;

    public OfferItemsCollector(OfferDetailViewModel offerDetailViewModel) {
        this.$viewModel = offerDetailViewModel;
    }

    @Override
    public final Object e(Object obj, na.e_2 continuation) {
        Response response = (Response) obj;
        // Error and Loading are ignored: no state is written and unit is returned, so the progress
        // stays as it was.
        boolean z = response instanceof Response.Success;
        ja.s unit = ja.s.a;
        if (z) {
            OfferDetailViewModel offerDetailViewModel = this.$viewModel;
            Collection iterable = (Collection) ((OfferDetailState) offerDetailViewModel.uiState.getValue()).offerItems;
            Response.Success success = (Response.Success) response;
            OfferItemResult offerItemResult = (OfferItemResult) success.getData();
            List<OfferItem> items;
            Iterable list;
            // A null result or a null item list falls back to x_2.d as the page items.
            if (offerItemResult != null && (items = offerItemResult.getItems()) != null) {
                list = (Iterable) items;
            } else {
                list = x_2.d;
            }
            List it = ka.p_2.i0(ka.p_2.E0(iterable, list));
            Y_2 mutableStateFlow = offerDetailViewModel.uiState;
            OfferDetailState value2 = (OfferDetailState) mutableStateFlow.getValue();
            RequestProgress requestProgress = RequestProgress.COMPLETE;
            OfferItemResult offerItemResult2 = (OfferItemResult) success.getData();
            // A null result gives a total of 0 and an empty, non-null next-page token.
            int totalItems = offerItemResult2 != null ? offerItemResult2.getTotalItems() : 0;
            OfferItemResult offerItemResult3 = (OfferItemResult) success.getData();
            String nextPageToken;
            if (offerItemResult3 == null || (nextPageToken = offerItemResult3.getNextPageToken()) == null) {
                nextPageToken = "";
            }
            OfferDetailState value3 = OfferDetailState.copy(value2, requestProgress, null, it, nextPageToken, totalItems, false, null, false, null, false, null, null, null, false, null, false, null, null, null, null, null, null, 8388578);
            mutableStateFlow.e(value3, continuation);
            oa.a suspended = oa.a.COROUTINE_SUSPENDED;
        }
        return unit;
    }
}
