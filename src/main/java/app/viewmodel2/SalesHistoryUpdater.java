/*
 * Writes the sales history list into the DashboardViewModel's state flow for each successful
 * Response and ignores every other Response. It follows the same retry pattern as the purchase
 * history updater but fills a different list field of DashboardState.
 */
package app.viewmodel2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import com.galvatia.checkoutmycollectibles.core.model.Response;
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryResult;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class SalesHistoryUpdater implements FlowCollector {
    public final DashboardViewModel viewModel;

    public SalesHistoryUpdater(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Response response = (Response) value;
        if (response instanceof Response.Success) {
            MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
            Object current;
            List salesHistory;
            do {
                current = mutableStateFlow.getValue();
                SalesHistoryResult salesHistoryResult = (SalesHistoryResult) ((Response.Success) response).getData();
                // Missing data or a missing list both become EmptyList rather than null.
                salesHistory = salesHistoryResult != null ? salesHistoryResult.getItems() : null;
                if (salesHistory == null) {
                    salesHistory = EmptyList.INSTANCE;
                }
            } while (!mutableStateFlow.compareAndSet(current, DashboardState.copy$default((DashboardState) current, null, null, null, false, false, false, salesHistory, null, 191)));
        }
        return Unit.INSTANCE;
    }
}
