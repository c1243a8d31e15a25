/*
 * Receives auto-complete responses and, on success, writes the matched strings into the view
 * model's search state as TypeAheadSearchAutoComplete entries. Loading, error and any other
 * response leave the state untouched.
 */
package app.savedsearches;

import com.galvatia.checkoutmycollectibles.core.model.Response;
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteResult;
import com.galvatia.checkoutmycollectibles.search.model.TypeAheadSearchAutoComplete;

import java.util.ArrayList;
import java.util.List;

public final class AutoCompleteHandler implements Rb.i_2 {
	public final SearchViewModel viewModel;

	public AutoCompleteHandler(SearchViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override public Object e(final Object value, final na.e_2 continuation) {
        Response response = (Response)value;
		if (response instanceof Response.Success) {
            AutoCompleteResult result = (AutoCompleteResult)((Response.Success)response).getData();
			List autoCompleteEntries = null;
			// A null result or a null matches list leaves autoCompleteEntries null, so the
			// ka.x_2.d fallback below is stored instead.
			List<String> matches = result != null ? result.getMatches() : null;
			if (matches != null) {
                ArrayList entries = new ArrayList(ka.r_2.V((Iterable)matches, 10));
                autoCompleteEntries = entries;
                // One entry per match, in the same order; duplicate strings are kept.
                for (String item : matches)
                    {
                        entries.add(new TypeAheadSearchAutoComplete(item));
                    }
			}
			var uiState = viewModel.uiState;
			// The new state is copied from the current one, with the entries passed in the third
			// position.
			uiState.setValue(SearchState.copy((SearchState)uiState.getValue(), null, null, autoCompleteEntries != null ? autoCompleteEntries : ka.x_2.d, null, null, null, null, 0, 0, 0, null, false, null, null, null, false, false, false, false, null, null, null, null, null, 33538043));
		}
		return ja.s.a;
	}
}
