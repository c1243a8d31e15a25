/*
 * Builds the search drawer's filter panel: a sub-search field, optional price and print-run range
 * fields, and a drill-down per facet that has options. FilterContent wraps the private Filters
 * composable in a lambda and runs it on the composer it is given. Every edit leaves through the
 * screen's single event handler as its own event type. The field texts live in remembered local
 * state, so the fields keep what the user typed while events go out.
 */
package app.productdetail.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.compose.NumberInputFilter
import app.compose.filterCategory
import app.savedsearches.SearchState
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import com.galvatia.checkoutmycollectibles.search.model.SearchFilter
import events.PriceRangeChanged
import events.PrintRunRangeChanged
import events.RequestEvent
import events.SubSearchChanged
import refinement.RefinementUpdate

/** The search drawer's filters (app.compose.SearchDrawerContent), run on the composer of the compiled drawer. */
object FilterComposable {
    /**
     * The search within the results, the price range (flag filter-by-price-mobile) and print run
     * (android-print-run-filter), each facet of the results with its drill-down (filterCategory); clear filters searches
     * the term and sort alone, done (when given) runs the search and closes the drawer. onRefine is the screen's event
     * handler: the fields send their own search events through it.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun FilterContent(viewModel: SearchState, onRefine: (RefinementUpdate) -> Unit, onDone: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int) {
        // onRefine is cast to take Any so the one handler can also carry the sub-search and range
        // events; the lambda is then cast to its compiled (Composer, Int) form and run with
        // changed 0.
        val content: @Composable () -> Unit = { Filters(viewModel, onRefine as (Any) -> Unit, onDone) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Filters(state: SearchState, onEvent: (Any) -> Unit, onDone: (() -> Unit)?) {
        val padding = dimensionResource(2131100140)
        val parameters = state.searchParameters
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(padding)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.label_filters), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                TextButton({ onEvent(RequestEvent.NextPage) }) { Text(stringResource(R.string.search_clear_filters)) }
                if (onDone != null) TextButton(onDone) { Text(stringResource(R.string.search_done)) }
            }
            // Remembered without a key, so the field is seeded once from the search parameters;
            // later parameter changes do not reset what is shown.
            val subSearch = remember { mutableStateOf(parameters.subSearch) }
            OutlinedTextField(
                subSearch.value,
                {
                    // The local text is set before the event goes out, so the field shows each
                    // keystroke whatever the handler does.
                    subSearch.value = it
                    onEvent(SubSearchChanged(it))
                },
                Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.search_sub_search)) },
                singleLine = true,
            )
            if (state.isFilterByPrice) {
                // Empty text is sent as null, so a cleared field means no bound: min "" and max
                // "50" become PriceRangeChanged(null, "50").
                RangeFields(R.string.search_price, parameters.minPrice, parameters.maxPrice, true) { min, max ->
                    onEvent(PriceRangeChanged(min.ifEmpty { null }, max.ifEmpty { null }))
                }
            }
            if (state.isPrintRunFilter) {
                // Passes false for decimals, unlike the price fields.
                RangeFields(R.string.search_print_run, parameters.minPrintRun, parameters.maxPrintRun, false) { min, max ->
                    onEvent(PrintRunRangeChanged(min.ifEmpty { null }, max.ifEmpty { null }))
                }
            }
            // Facets with no options are skipped rather than drawn as empty headers.
            state.filterOptions.filter { it.options.isNotEmpty() }.forEach { category ->
                filterCategory(category, parameters.filters, Modifier.padding(top = padding), true) { key, attribute ->
                    val selected = parameters.filters[key]?.contains(attribute.path) == true
                    // Sends the opposite of the attribute's current state: with filters["brand"] =
                    // ["a"], a tap on "a" finds it selected and sends false, which removes it,
                    // while a tap on "b" sends true.
                    onEvent(RefinementUpdate(SearchRefinement.FILTER, SearchFilter(key, attribute.path), !selected))
                }
            }
        }
    }

    /** A range's two number fields, minimum and maximum; each valid edit reports both (NumberInputFilter). */
    @Composable
    private fun RangeFields(label: Int, min: String?, max: String?, decimals: Boolean, onChange: (String, String) -> Unit) {
        // Both values are remembered once from min and max, with null shown as an empty field.
        val minimum = remember { mutableStateOf(min ?: "") }
        val maximum = remember { mutableStateOf(max ?: "") }
        Text(stringResource(label), Modifier.padding(top = dimensionResource(2131100140)), style = MaterialTheme.typography.titleMedium)
        Row {
            val number = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            // Each field's filter gets its own state, the other field's state and its position (0
            // for minimum, 1 for maximum), so one edit can report both values through onChange.
            OutlinedTextField(
                minimum.value, NumberInputFilter(decimals, minimum, onChange, maximum, 0), Modifier.weight(1f),
                label = { Text(stringResource(R.string.search_min)) }, singleLine = true, keyboardOptions = number,
            )
            OutlinedTextField(
                maximum.value, NumberInputFilter(decimals, maximum, onChange, minimum, 1), Modifier.weight(1f),
                label = { Text(stringResource(R.string.search_max)) }, singleLine = true, keyboardOptions = number,
            )
        }
    }
}
