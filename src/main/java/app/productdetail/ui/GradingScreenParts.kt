package app.productdetail.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.inventory.model.GradingService
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit
import formatting.decimalFormat
import formatting.formatCurrency

// What the grading screen (GradingScreenKt.kt) calls and no file of the tree holds, written from its calls.

/** The events the grading screen sends: Dismiss closes a finished or failed step. */
sealed class ProductGradingEvent {
    object Dismiss : ProductGradingEvent()
}

/** Text and lines that are not to be chosen: a field or button that is not enabled yet, an empty field's border. */
val Colors.mutedContent: Color get() = onSurface.copy(alpha = 0.38f)

/** The background of a button that is not enabled yet. */
val Colors.mutedBackground: Color get() = onSurface.copy(alpha = 0.12f)

/** A request on its way. */
@Composable
fun ProgressIndicator(modifier: Modifier, color: Color) {
    Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator(color = color) }
}

/** A failed step: its title and message, and Done. */
@Composable
fun ShowErrorDialog(errorTitleResource: Int, errorMessageResource: Int, onDone: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(errorTitleResource), color = MaterialTheme.colors.error, style = MaterialTheme.typography.subtitle1)
        Text(stringResource(errorMessageResource))
        TextButton(onDone) { Text(stringResource(app.shared.R.string.done)) }
    }
}

/** The options, one of them chosen, under an optional prompt. */
@Composable
fun OfferListDialog(prompt: String?, options: List<String>, selectedIndex: Int, onSelectChange: (Int) -> Unit) {
    Column {
        prompt?.let { Text(it) }
        options.forEachIndexed { index, option ->
            Row(Modifier.fillMaxWidth().clickable { onSelectChange(index) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(index == selectedIndex, { onSelectChange(index) })
                Text(option)
            }
        }
    }
}

/**
 * One service of the chosen provider: its name and fee, to be chosen; the chosen one is submitted for its fee, and the
 * provider's details open from it.
 */
@Composable
fun GradingServiceItem(
    service: GradingService,
    selected: Boolean,
    withPaidShipping: Boolean,
    credit: AvailableCredit?,
    creditProgress: RequestProgress,
    canPay: Boolean,
    onSelect: () -> Unit,
    onSubmit: () -> Unit,
    onInfoClick: () -> Unit,
    triggerEvent: (ProductGradingEvent) -> Unit,
) {
    val fee = "$" + formatCurrency("USD", decimalFormat(2, 2), service.totalFee)
    Column(Modifier.fillMaxWidth().clickable(onClick = onSelect)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, onSelect)
            Text(service.offeringName, Modifier.weight(1f))
            Text(fee)
        }
        if (selected) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Button(onSubmit) { Text(stringResource(app.shared.R.string.grading_submit_fee, fee)) }
                TextButton(onInfoClick) { Text(stringResource(app.shared.R.string.grading_provider_details)) }
            }
        }
    }
}
