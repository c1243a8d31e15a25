/*
 * Draws a scrollable column of radio-button rows for any array of choices, marks the one equal to
 * selected and reports taps through onSelect. It keeps no selection of its own, so the caller must
 * pass the new value back as selected for the check to move. Labels come from label(), which
 * resolves inventory sorts and price settings to their strings and falls back to toString().
 */
package app.shared.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.search.ui.labelResource
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest

/** A titled list of choices, the selected one checked; a tap hands the choice to [onSelect]. */
@Composable
fun <T> SelectionList(title: String? = null, selected: T, items: Array<T>, onSelect: (T) -> Unit) {
    Column(Modifier.padding(8.dp).verticalScroll(rememberScrollState())) {
        if (title != null) Text(title, style = MaterialTheme.typography.subtitle2, modifier = Modifier.padding(8.dp))
        items.forEach { item ->
            Row(Modifier.fillMaxWidth().clickable { onSelect(item) }, verticalAlignment = Alignment.CenterVertically) {
                // Selection is decided by equals, so with duplicate items every equal row shows as
                // checked. The row and the radio button both call onSelect, so a tap on either
                // selects the item.
                RadioButton(item == selected, { onSelect(item) })
                Text(label(item))
            }
        }
    }
}

/** The inventory's sorts and price settings show their labels; anything else its name. */
@Composable
private fun label(item: Any?): String = when (item) {
    is InventoryRequest.Sort -> stringResource(item.labelResource)
    is InventoryRequest.PriceSetting -> stringResource(item.labelResource)
    else -> item.toString()
}
