package filters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.R
import model.FilterSettings

/**
 * The price range (switched on and off here) and, where the settings ask for it, the print run:
 * a minimum and a maximum each. A value that is not a number is reported to onError and not
 * taken.
 */
@Composable
fun PriceRangeFilterForm(
    filterState: FilterSettings,
    onFilterChange: (FilterSettings) -> Unit,
    onError: (String) -> Unit,
    minPrice: MutableState<String>,
    maxPrice: MutableState<String>,
    printRunMin: MutableState<String>,
    printRunMax: MutableState<String>,
) {
    val notANumber = stringResource(R.string.filter_not_a_number)
    Column(Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(filterState.isFilterByPrice, { onFilterChange(filterState.copy(isFilterByPrice = it)) })
            Text(stringResource(R.string.search_price))
        }
        if (filterState.isFilterByPrice) {
            RangeFields(minPrice, maxPrice) { if (it.isEmpty() || it.toDoubleOrNull() != null) true else false.also { onError(notANumber) } }
        }
        if (filterState.isPrintRunFilter) {
            Text(stringResource(R.string.search_print_run))
            RangeFields(printRunMin, printRunMax) { if (it.isEmpty() || it.toIntOrNull() != null) true else false.also { onError(notANumber) } }
        }
    }
}

/** A range's minimum and maximum fields; accept decides whether a typed value is taken. */
@Composable
private fun RangeFields(min: MutableState<String>, max: MutableState<String>, accept: (String) -> Boolean) {
    Row {
        for ((field, label) in listOf(min to R.string.search_min, max to R.string.search_max)) {
            OutlinedTextField(
                field.value,
                { if (accept(it)) field.value = it },
                Modifier.weight(1f),
                label = { Text(stringResource(label)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
        }
    }
}

/**
 * The form's message in place of the form, until it is dismissed.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun PriceRangeFilterMessage(
    filterState: FilterSettings,
    onFilterChange: (FilterSettings) -> Unit,
    message: String?,
    onDismiss: () -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Text(message ?: "", color = MaterialTheme.colors.error)
        TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) }
    }
}
