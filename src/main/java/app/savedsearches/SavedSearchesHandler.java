/*
 * Turns each saved-search response into a new drawer state inside the view model's search state.
 * Error and loading change only the progress; success stores the returned list, marks it COMPLETE
 * and, when any search exists, starts a FetchSavedSearchCounts task for their ids through
 * Ob.D_2.s.
 */
package app.savedsearches;

import androidx.lifecycle.U;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.core.model.Response;
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch;
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearchResult;

import java.util.ArrayList;
import java.util.List;

public final class SavedSearchesHandler implements Rb.i_2 {
	public final SearchViewModel viewModel;

	public SavedSearchesHandler(SearchViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override public Object e(final Object value, final na.e_2 continuation) {
        Response response = (Response)value;
		var uiState = viewModel.uiState;
		SearchState oldValue = (SearchState)uiState.getValue();
		// The drawer state is read from the current value and then replaced wholesale by the copy
		// built in the switch.
		SavedSearchDrawerState currentDrawerState = ((SearchState)viewModel.uiState.getValue()).savedSearchDrawerState;
		uiState.setValue(SearchState.copy(oldValue, null, null, null, null, null, null, null, 0, 0, 0, null, false, switch (response) {
			case Response.Error error -> SavedSearchDrawerState.copy(currentDrawerState, RequestProgress.ERROR, null, null, null, 14);
			case Response.Loading loading -> SavedSearchDrawerState.copy(currentDrawerState, RequestProgress.IN_PROGRESS, null, null, null, 14);
			case Response.Success success -> {
				SavedSearchResult result = (SavedSearchResult)success.getData();
                List searches = result != null ? result.getSavedSearches() : null;
                // A missing result or list falls back to ka.x_2.d, so the loop and the stored list
                // are not null.
                if (searches == null) searches = ka.x_2.d;
				ArrayList searchIds = new ArrayList(ka.r_2.V((Iterable)searches, 10));
                for (SavedSearch search : (Iterable<SavedSearch>)searches)
                    {
                        // Ids keep list order, for example searches with ids 7 and 9 give [7, 9].
                        searchIds.add(search.getId());
                    }
				// An empty list starts no count request, yet the drawer still becomes COMPLETE.
				if (!searchIds.isEmpty()) {
					Ob.D_2.s(U.d(viewModel), null, null, new FetchSavedSearchCounts(viewModel, searchIds, null), 3);
				}
				yield SavedSearchDrawerState.copy(currentDrawerState, RequestProgress.COMPLETE, searches, null, null, 12);
			}
			// Any response that is not Error, Loading or Success throws instead of leaving the
			// state unchanged.
			default -> throw new H9.t_2(0);
		}, null, null, false, false, false, false, null, null, null, null, null, 33546239));

		return ja.s.a;
	}
}
