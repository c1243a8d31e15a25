/*
 * Replaces the purchase history list in the DashboardViewModel's state flow whenever a successful
 * Response arrives. Loading and Error responses leave the state untouched. The write uses a
 * compareAndSet retry loop, so it does not overwrite changes made at the same moment by other
 * collectors of the same flow.
 */
package app.viewmodel2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import com.galvatia.checkoutmycollectibles.core.model.Response;
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryResult;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class PurchaseHistoryUpdater implements FlowCollector {
    public final DashboardViewModel viewModel;

    public PurchaseHistoryUpdater(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Response response = (Response) value;
        if (response instanceof Response.Success) {
            MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
            Object current;
            List purchaseHistory;
            do {
                current = mutableStateFlow.getValue();
                PurchaseHistoryResult purchaseHistoryResult = (PurchaseHistoryResult) ((Response.Success) response).getData();
                // A null result or a null item list both become EmptyList, so the state never
                // holds a null purchase history.
                purchaseHistory = purchaseHistoryResult != null ? purchaseHistoryResult.getItems() : null;
                if (purchaseHistory == null) {
                    purchaseHistory = EmptyList.INSTANCE;
                }
            } while (!mutableStateFlow.compareAndSet(current, DashboardState.copy$default((DashboardState) current, null, null, null, false, false, false, null, purchaseHistory, 127)));
        }
        return Unit.INSTANCE;
    }
}
