/*
 * Collects Response values and writes each one into the funds summary part of the
 * DashboardViewModel's shared state flow. Error and Loading set only the request progress, while
 * Success sets COMPLETE along with the returned FundsSummary. Each update is retried with
 * compareAndSet, so a change made at the same moment by another collector of the same flow is not
 * overwritten.
 */
package app.viewmodel2;

import errors.ExhaustiveBranchException;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.core.model.Response;
import com.galvatia.checkoutmycollectibles.productdetail.model.FundsSummary;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class FundsSummaryUpdater implements FlowCollector {
    public final DashboardViewModel viewModel;

    public FundsSummaryUpdater(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Response response = (Response) value;
        MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
        Object current;
        DashboardState updatedState;
        // Every attempt rebuilds the new state from the latest value; compareAndSet fails and the
        // loop repeats if another writer replaced the state in the meantime.
        do {
            current = mutableStateFlow.getValue();
            DashboardState dashboardState = (DashboardState) current;
            FundsSummaryState fundsSummaryState = dashboardState.fundsSummaryState;
            if (response instanceof Response.Error) {
                // Error marks the request ERROR without supplying new data.
                updatedState = DashboardState.copy$default(dashboardState, null, null, FundsSummaryState.copy$default(fundsSummaryState, RequestProgress.ERROR, null, 6), false, false, false, null, null, 243);
            } else if (response instanceof Response.Loading) {
                updatedState = DashboardState.copy$default(dashboardState, null, null, FundsSummaryState.copy$default(fundsSummaryState, RequestProgress.IN_PROGRESS, null, 6), false, false, false, null, null, 251);
            } else {
                if (!(response instanceof Response.Success)) {
                    // Any Response that is not Error, Loading or Success throws instead of leaving
                    // the state unchanged.
                    throw new ExhaustiveBranchException(0);
                }
                // The data is cast to FundsSummary, so a Loading followed by a Success moves the
                // summary from IN_PROGRESS to COMPLETE with the new data.
                updatedState = DashboardState.copy$default(dashboardState, null, null, FundsSummaryState.copy$default(fundsSummaryState, RequestProgress.COMPLETE, (FundsSummary) ((Response.Success) response).getData(), 4), false, false, false, null, null, 243);
            }
        } while (!mutableStateFlow.compareAndSet(current, updatedState));
        return Unit.INSTANCE;
    }
}
