/*
 * Draws one inventory item's buying controls from a WorkflowState and reports the user's choices
 * through callbacks; it makes no requests itself. CheckoutSection shows the last purchase answer
 * and a spinner while either request runs, then stops for items that are owned, unlisted or sold
 * out. Otherwise buy now opens PurchaseReview, whose confirm closes it and calls onBuy, and the
 * offer field hands its text to onMakeOffer. The dialog flag and the typed amount are keyed on
 * itemId, so both reset when another item is selected.
 */
package detailscreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.auction.WorkflowState
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.productdetail.enums.InstantPurchaseItemResult
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import loading.LoadingIndicator
import pricing.formatPrice
import strike.StrikeLabel

/**
 * What the selected item offers a buyer: buy now, whose review shows the price against the store
 * credit before the purchase is confirmed; an offer of the amount typed, with the item's
 * strikes; with the multi-offer flag, add to offer. An owned, sold or unlisted item
 * offers none of them; the last answers (purchase, offer) stay shown.
 */
@Composable
fun CheckoutSection(
    workflow: WorkflowState,
    item: InventoryProduct,
    onBuy: () -> Unit,
    onMakeOffer: (String) -> Unit,
    multiOffer: Boolean = false,
    onAddToOffer: () -> Unit = {},
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // workflow.error holds the last purchase result, not only failures: Succeeded is drawn in
        // the primary colour and every other result in the error colour.
        workflow.error?.let {
            Text(
                text = stringResource(it.label),
                color = if (it == InstantPurchaseItemResult.Succeeded) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
            )
        }
        // One indicator covers both requests, so it shows while either the purchase or the offer
        // is in flight.
        if (workflow.progress == RequestProgress.IN_PROGRESS || workflow.offerProgress == RequestProgress.IN_PROGRESS) {
            LoadingIndicator()
        }
        // This returns from the Column lambda only, and it comes after the result text and
        // spinner, so those still show once the item is owned, sold or unlisted.
        if (item.isOwned || !item.isForSale || item.isSoldOut) return@Column
        // The dialog flag is keyed on itemId, so choosing another item starts with the dialog
        // closed; rememberSaveable keeps it across configuration changes.
        var review by rememberSaveable(item.itemId) { mutableStateOf(false) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = { review = true }) { Text(text = stringResource(R.string.buy_now)) }
            if (multiOffer) {
                OutlinedButton(onClick = onAddToOffer) { Text(text = stringResource(R.string.add_to_offer_label)) }
            }
        }
        if (review) {
            // Cancel and confirm both close the dialog first; confirm then calls onBuy, so a
            // purchase starts only from the review.
            PurchaseReview(workflow, item, { review = false }) {
                review = false
                onBuy()
            }
        }
        StrikeLabel(item.strikes)
        // The typed amount is kept as raw text keyed on the item; it is not parsed here.
        var amount by rememberSaveable(item.itemId) { mutableStateOf("") }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = amount,
                onValueChange = { amount = it },
                label = { Text(text = stringResource(R.string.offer_amount_hint)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier.weight(1f),
            )
            // Whatever was typed is sent, an empty string included; any check of the amount is
            // left to whoever receives onMakeOffer.
            Button(onClick = { onMakeOffer(amount) }) { Text(text = stringResource(R.string.make_an_offer)) }
        }
        val offerResult = workflow.offerResult
        // A present result wins over ERROR progress. Its message is filled with
        // workflow.offerAmount prefixed by a dollar sign and with item.owner; an amount of 12.50
        // reads "$12.50".
        if (offerResult != null) {
            // As the make-offer content words it: the amount and the seller fill the result's message.
            Text(
                text = stringResource(offerResult.result.messageResource, "\$" + workflow.offerAmount, item.owner),
                color = if (offerResult.result.success) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
            )
        } else if (workflow.offerProgress == RequestProgress.ERROR) {
            // An offer that failed without a result shows the generic invalid-value message.
            Text(text = stringResource(R.string.make_offer_error_invalid_value), color = MaterialTheme.colorScheme.error)
        }
    }
}

/** The review of a purchase: the item's price, the store credit, a warning when it is short; confirm or cancel. */
@Composable
private fun PurchaseReview(workflow: WorkflowState, item: InventoryProduct, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Tapping outside the dialog and pressing cancel both call onDismiss, which leaves the
    // purchase unstarted.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = stringResource(R.string.buy_now)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(text = stringResource(R.string.purchase_price, formatPrice(item.itemPrice, true)))
                // Until the credit has loaded, only the price line is shown.
                workflow.availableCredit?.let {
                    Text(text = stringResource(R.string.available_credit) + ": " + formatPrice(it.availableCredit, true))
                    // The comparison is with false, so a null hasSufficientCredit shows no
                    // warning.
                    if (it.hasSufficientCredit == false) {
                        Text(text = stringResource(R.string.insufficient_credit), color = MaterialTheme.colorScheme.error)
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = stringResource(R.string.purchase_confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.cancel)) } },
    )
}
