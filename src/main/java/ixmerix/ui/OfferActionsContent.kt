/*
 * Renders an offer action confirmation: a title, a description that embeds the dollar amount, and
 * a row with a cancel control and a confirm button. Every label comes from string resources
 * carried by `offerActions`, so one layout serves each action kind. The composable holds no state
 * of its own. The caller owns the request state through `progress` and reacts through `onDismiss`
 * and `onClick`.
 */
package ixmerix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.braintreepayments.api.j
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferActions
import components.ProgressButton
import util.numberFormat
import java.util.Currency

/**
 * The `modifier` applies only to the outer column; inner texts and the row build their own
 * modifiers.
 */
@Composable
internal fun OfferActionsContent(
    modifier: Modifier,
    offerActions: OfferActions,
    amount: Double,
    onDismiss: () -> Unit,
    onClick: () -> Unit,
    progress: RequestProgress
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = offerActions.titleResource),
            style = MaterialTheme.typography.displaySmall,
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = 2131100139))
                .padding(bottom = dimensionResource(id = 2131100155))
        )
        // Amount shown as US dollars with exactly two fraction digits
        val format = numberFormat(2, 2)
        // Setting the currency here does not add a symbol to the output. The "$" is joined to the
        // front below, so the resource receives one ready-made string, for example "$" plus 12.5
        // printed with two fraction digits.
        format.currency = Currency.getInstance("USD")
        Text(
            text = stringResource(
                id = offerActions.descriptionResource,
                "$" + format.format(amount)
            ),
            style = MaterialTheme.typography.displaySmall.copy(fontWeight = FontWeight.Medium),
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = 2131100139))
                .padding(bottom = dimensionResource(id = 2131100157))
        )
        // SpaceEvenly spreads the two controls across the full width with equal gaps.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // `onDismiss` is passed straight to `j`, and its trailing content shows the action's
            // cancel label.
            j(onDismiss, null, false, null) {
                Text(text = stringResource(id = offerActions.cancelLabelResource))
            }
            // The confirm button reuses `titleResource`, so it reads the same as the heading. It
            // is always enabled; only `progress` changes how it looks.
            ProgressButton(
                text = stringResource(id = offerActions.titleResource),
                onClick = onClick,
                enabled = true,
                progress = progress
            )
        }
    }
}
