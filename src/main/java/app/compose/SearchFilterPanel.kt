/*
 * Draws a filter's options as checkbox rows and can collapse a long list behind a toggle text.
 * FilterOptions decides which options are visible and builds each label, and FilterOptionRow lays
 * out one checkbox beside its text. A tap is reported to the caller as a key and attribute pair;
 * the selection itself is not changed here.
 */
package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.search.model.SearchAttribute
import theme.productValueColor

@Composable
fun FilterOptions(
    key: String,
    options: List<SearchAttribute>,
    selected: List<String>,
    expanded: Boolean = false,
    onSelect: (String, SearchAttribute) -> Unit
) {
    // Local state that starts collapsed and is remembered across recompositions of this call.
    var isExpanded by remember { mutableStateOf(false) }

    // Collapsible lists show only the first five options until expanded
    val visibleOptions = if (expanded && !isExpanded) {
        // With expanded true and 8 options, the first 5 show until the user taps the toggle. With
        // 3 options, subList(0, 3) shows all of them. With expanded false, every option shows.
        options.subList(0, minOf(5, options.size))
    } else {
        options
    }

    Column {
        // The label is the name plus the count in parentheses when the count is non-null. For
        // example, Red with 12 gives "Red (12)", and a null count gives just "Red".
        visibleOptions.forEach { attribute ->
            val label = "${attribute.name}${attribute.count?.let { " ($it)" } ?: ""}"
            // The match is on the attribute path, not its name.
            val checked = selected.contains(attribute.path)
            // The Boolean from the checkbox is ignored; the caller works out the new selection
            // from key and attribute.
            FilterOptionRow(label = label, checked = checked) { onSelect(key, attribute) }
        }

        // The toggle appears only when collapsing is enabled and there are more than five options.
        if (expanded && options.size > 5) {
            Text(
                text = if (isExpanded) stringResource(R.string.search_filter_expand_less) else stringResource(R.string.search_filter_expand_more),
                modifier = Modifier
                    .clickable { isExpanded = !isExpanded }
                    .padding(start = dimensionResource(R.dimen.controlpadding), bottom = dimensionResource(R.dimen.controlpadding)),
                color = MaterialTheme.colors.productValueColor,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

@Composable
fun FilterOptionRow(
    label: String,
    checked: Boolean,
    onToggle: (Boolean) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = checked,
            onCheckedChange = onToggle
        )
        Text(
            text = label,
            modifier = Modifier.fillMaxWidth(1f),
            color = MaterialTheme.colors.f(),
            style = MaterialTheme.typography.body1
        )
    }
}
