/*
 * Draws an attribute's options through FilterOptions, then may add a clickable, link-coloured text
 * built from nestedSearchKey. That text appears only when there is exactly one option and it is
 * the entire selection. Clicking it calls onSelect with the attribute key and that single option,
 * the same call that choosing the option makes.
 */
package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.theme.linkColor
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.search.model.SearchAttribute
import java.util.Locale

/**
 * Display the options for an attribute. When the only option is the selected one,
 * a clickable text naming the nested search key is shown below them.
 */
@Composable
fun filterOptions(
    attributeKey: String,
    options: List<SearchAttribute>,
    selectedFilters: List<String>,
    nestedSearchKey: String?,
    enableFilterWithOneOption: Boolean,
    onSelect: (String, SearchAttribute) -> Unit,
) {
    Column {
        FilterOptions(
            attributeKey,
            options,
            selectedFilters,
            false,
            onSelect
        )

        // List equality needs the selection to be exactly that one path. Options ["x"] with
        // selection ["x"] pass, while ["x","y"] or an empty list fail. A null nestedSearchKey
        // skips the text.
        if (nestedSearchKey != null &&
            options.size == 1 &&
            options.map { it.path } == selectedFilters
        ) {
            // Keyed on its inputs, so the handler is rebuilt only when they change.
            val onClick = remember(onSelect, attributeKey, options) {
                { onSelect(attributeKey, options.first()) }
            }
            MaterialTextHolder.run {
                Text(
                    stringResource(R.string.matching_on_attribute, nestedSearchKey.lowercase(Locale.getDefault())),
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .padding(start = dimensionResource(2131100141))
                        .padding(top = dimensionResource(2131100141)),
                    color = MaterialTheme.colorScheme.linkColor(),
                    style = MaterialTheme.typography.i
                )
            }
        }
    }
}

/**
 * An empty object; run on it just executes the block with it as receiver.
 */
private object MaterialTextHolder
