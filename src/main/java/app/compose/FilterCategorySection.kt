/*
 * Renders one filter category as a column, with a title only when useSearchKeyForTitle is set. It
 * looks up the category's selected paths in currentFilters by searchKey. With any selection it
 * shows the first matching option as a selected row, followed by each child category drawn by a
 * recursive call. With no selection it passes every option to FilterOptions instead. Clicks at any
 * depth reach the same onSelect with a search key and an attribute.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.search.model.FilterCategory
import com.galvatia.checkoutmycollectibles.search.model.SearchAttribute

/**
 * Display a filter category: the selected option and its child filters,
 * or all options when none of them is selected.
 *
 * @param category
 */
@Composable
fun filterCategory(
    category: FilterCategory,
    currentFilters: Map<String, List<String>>,
    modifier: Modifier = Modifier,
    useSearchKeyForTitle: Boolean,
    onSelect: (String, SearchAttribute) -> Unit
) {
    Column(modifier) {
        // Nested calls pass false here, so only the top-level category can get a title.
        if (useSearchKeyForTitle) {
            Text(stringResource(category.name),
                color = MaterialTheme.colorScheme.f(),
                style = MaterialTheme.typography.e)
        }
        // A missing key counts as no selection and leads to the full option list.
        val selectedFilters = currentFilters[category.searchKey] ?: emptyList()
        if (selectedFilters.isNotEmpty()) {
            // If no option path is in the selection, for example selected ["a"] with option paths
            // ["b","c"], nothing but the title is drawn.
            val selectedAttribute = category
                .options
                .firstOrNull {
                    selectedFilters.contains(it.path)
                }
            if (selectedAttribute != null) {
                // A count of 12 gives "Name (12)", and a null count gives just the name.
                val count = selectedAttribute.count?.let { " ($it)" } ?: ""
                // Keyed on its inputs, so the click handler is rebuilt only when they change.
                // Clicking the selected row sends that same attribute back, and the Boolean is
                // ignored.
                val onClick = remember(onSelect, category, selectedAttribute) {
                    { _: Boolean -> onSelect(category.searchKey, selectedAttribute) }
                }
                SelectedFilterOption("${selectedAttribute.name}$count",
                    true,
                    onClick)

                // Each child adds its own 25.dp start padding inside this column, so indentation
                // grows with depth.
                category.childFilters?.forEach { childFilter ->
                    filterCategory(childFilter,
                        currentFilters,
                        Modifier.padding(start = 25.dp),
                        false,
                        onSelect)
                }
            }
        } else {
            FilterOptions(
                category.searchKey,
                category.options,
                selectedFilters,
                onSelect = onSelect
            )
        }
    }
}
