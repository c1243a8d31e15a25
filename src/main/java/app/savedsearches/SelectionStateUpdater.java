/*
 * Applies the response of an operation on the saved search with this id to the drawer state.
 * Loading and error change only the progress; success removes that search from the drawer's
 * current list and marks it COMPLETE.
 */
package app.savedsearches;

import app.savedsearch.state.PredicateAdapter;
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.core.model.Response;
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SelectionStateUpdater implements Rb.i_2 {
	public final SearchViewModel viewModel;
	public final int id;

	public SelectionStateUpdater(SearchViewModel viewModel, int id) {
		this.viewModel = viewModel;
		this.id = id;
	}

	@Override public Object e(final Object value, final na.e_2 continuation) {
        Response response = (Response)value;
		var uiState = viewModel.uiState;
		SearchState oldValue = (SearchState)uiState.getValue();
		SavedSearchDrawerState currentDrawerState = ((SearchState)viewModel.uiState.getValue()).savedSearchDrawerState;
		uiState.setValue(SearchState.copy(oldValue, null, null, null, null, null, null, null, 0, 0, 0, null, false, switch (response) {
			case Response.Error error -> SavedSearchDrawerState.copy(currentDrawerState, RequestProgress.ERROR, null, null, null, 14);
			case Response.Loading loading -> SavedSearchDrawerState.copy(currentDrawerState, RequestProgress.IN_PROGRESS, null, null, null, 14);
			case Response.Success success -> {
				// The list comes from the current drawer state, not the response, so the success
				// payload is not read.
				List list = currentDrawerState.savedSearches;
				// A null list stays null, so no removal is tried and the drawer's searches are
				// passed on as null.
				ArrayList arrayList = list != null ? ka.p_2.R0((Collection)list) : null;
				// drops entries whose id is this handler's id (SavedSearchFilter's kind 1 test).
				if (arrayList != null) arrayList.removeIf(new PredicateAdapter(2, search -> ((SavedSearch) search).getId() == id));
				// removeIf drops every match, for example ids [3, 5, 3] with id 3 leave [5].
				yield SavedSearchDrawerState.copy(currentDrawerState, RequestProgress.COMPLETE, arrayList, null, null, 12);
			}
			// Any other response type throws rather than being ignored.
			default -> throw new H9.t_2(0);
		}, null, null, false, false, false, false, null, null, null, null, null, 33546239));

		return ja.s.a;
	}
}
