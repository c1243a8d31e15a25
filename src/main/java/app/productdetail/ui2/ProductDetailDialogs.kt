/*
 * Shows the product detail's message as an alert dialog while one is set. Tapping OK or dismissing
 * it sends the same DISMISS event, and the caller hides the dialog by clearing the message.
 */
package app.productdetail.ui2

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.action.ScreenEvent
import com.galvatia.checkoutmycollectibles.R

/** The product detail's message dialog (ProductDetailState.dialog): its OK sends ScreenEvent.DISMISS. */
@Composable
fun ProductDetailDialogs(dialog: String?, triggerEvent: (ScreenEvent) -> Unit) {
    // A null message composes nothing.
    if (dialog == null) return
    AlertDialog(
        onDismissRequest = { triggerEvent(ScreenEvent.DISMISS) },
        confirmButton = { TextButton(onClick = { triggerEvent(ScreenEvent.DISMISS) }) { Text(stringResource(android.R.string.ok)) } },
        text = { Text(dialog) },
    )
}
