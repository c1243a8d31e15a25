/*
 * Routes search responses: loading marks the search IN_PROGRESS in the state, success hands the
 * data to onSearchResult, and error reports the message and sets needsSearch.
 */
package app.savedsearches;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.core.model.Response;
import com.galvatia.checkoutmycollectibles.search.model.SearchResult;

public final class SearchResponseHandler implements Rb.i_2 {
	public final SearchViewModel viewModel;

	public SearchResponseHandler(SearchViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override public Object e(final Object value, final na.e_2 continuation) {
        Response response = (Response)value;

		switch (response) {
			case Response.Loading loading -> {
				var uiState = viewModel.uiState;
				uiState.setValue(SearchState.copy((SearchState)uiState.getValue(), null, null, null, RequestProgress.IN_PROGRESS, null, null, null, 0, 0, 0, null, false, null, null, null, false, false, false, false, null, null, null, null, null, 33554423));
			}
			case Response.Success it -> viewModel.onSearchResult((SearchResult)it.getData());
			case Response.Error error -> {
				viewModel.onLoadError(error.getMessage());
				// Set after onLoadError returns, so the flag is true by the time this handler
				// returns.
				viewModel.needsSearch = true;
			}
			// Any other response type throws rather than being ignored.
			default -> throw new H9.t_2(0);
		}

		return ja.s.a;
	}
}
