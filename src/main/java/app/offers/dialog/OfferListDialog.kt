package app.offers.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult

/**
 * The added-to-offer dialog, run on the composer of the compiled screen code that calls it:
 * [items] are the items just added, [count] the number the offer holds now.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun OfferListDialog(count: Int, items: List<*>, onDismiss: () -> Unit, onSelect: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { AddedToOfferDialog(count, items, onDismiss, onSelect) }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * Lists each added item (its description over its set), then how many items the offer holds.
 * Closing the dialog or "Keep browsing" calls [onDismiss]; "View offer" calls [onSelect].
 */
@Composable
fun AddedToOfferDialog(count: Int, items: List<*>, onDismiss: () -> Unit, onSelect: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onSelect) { Text(stringResource(R.string.added_to_offer_view_offer)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.added_to_offer_keep_browsing)) }
        },
        title = { Text(stringResource(R.string.added_to_offer_title)) },
        text = { AddedToOfferItems(count, items) },
    )
}

/** The dialog's body: each added item (its description over its set), then how many items the offer holds. */
@Composable
fun AddedToOfferItems(count: Int, items: List<*>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (item in items.filterIsInstance<InventorySearchResult>()) {
            Column {
                Text(item.description, style = MaterialTheme.typography.bodyLarge)
                Text(item.setName, style = MaterialTheme.typography.bodySmall)
            }
        }
        Text(pluralStringResource(R.plurals.added_to_offer_count, count, count))
    }
}
