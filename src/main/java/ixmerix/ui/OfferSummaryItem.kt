/*
 * Builds the one-line summary shown for an offer in a lazy list: a status label followed by the
 * creation date, centred in a row. The label wording depends on the status and on whether the
 * offer counters an earlier transaction. For an open offer, it also depends on whether the offer
 * is waiting on the current user. The status and the date share the same colour rule, keyed on the
 * offer status.
 */
package ixmerix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import theme.acceptedStatus
import theme.counteredStatus
import theme.labelText
import theme.rejectedStatus
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Either half of the row may be missing: a null `offerStatus` drops the label and its spacer, and
 * a null `transactionCreated` drops the date.
 */
@Composable
internal fun LazyItemScope.OfferSummaryItem(ixmeRix: IxmeRix) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer sits inside this block, so with no status the date appears alone, centred,
        // without a leading gap.
        ixmeRix.offerStatus?.let {
            // Starts from the status's own resource. The branches below replace it only for the
            // cases they name.
            var labelRes: Int = it.statusResource
            // Counter offers get their own wording for open, accepted and rejected states
            if (ixmeRix.previousTransactionId != null) {
                // For example, with a non-null `previousTransactionId`, status Open, and
                // `isOfferWaitingOnMe()` true, the label becomes the counter-offer-from-me string.
                // With `isOfferWaitingOnMe()` false, it becomes the from-them string.
                labelRes = when (it) {
                    IxmeRix.OfferStatus.Open ->
                        if (ixmeRix.isOfferWaitingOnMe()) R.string.offer_history_item_counter_offer_from_me
                        else R.string.offer_history_item_counter_offer_from_them

                    IxmeRix.OfferStatus.Accepted ->
                        R.string.offer_history_item_counter_offer_accepted

                    // Any other status here, such as Countered, keeps `statusResource` through the
                    // `else` branch.
                    IxmeRix.OfferStatus.Rejected ->
                        R.string.offer_history_item_counter_offer_rejected

                    else -> labelRes
                }
            } else {
                // For offers that are not counters, only Open is reworded: pending my approval
                // when it waits on me, plain pending otherwise.
                labelRes = when (it) {
                    IxmeRix.OfferStatus.Open ->
                        if (ixmeRix.isOfferWaitingOnMe()) R.string.offer_history_item_offer_pending_my_approval
                        else R.string.offer_history_item_offer_pending

                    else -> labelRes
                }
            }
            // The style sets `labelText` as its colour, but the explicit `color` argument below
            // takes precedence for the rendered text.
            Text(
                text = stringResource(id = labelRes).uppercase(Locale.getDefault()),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = MaterialTheme.colorScheme.labelText,
                    fontWeight = FontWeight.Bold
                ),
                color = when (it) {
                    IxmeRix.OfferStatus.Accepted -> MaterialTheme.colorScheme.acceptedStatus
                    IxmeRix.OfferStatus.Rejected -> MaterialTheme.colorScheme.rejectedStatus
                    IxmeRix.OfferStatus.Countered -> MaterialTheme.colorScheme.counteredStatus
                    else -> MaterialTheme.colorScheme.secondary
                }
            )

            // The gap width comes from a dimension resource and only separates the label from the
            // date.
            Spacer(modifier = Modifier.width(dimensionResource(id = 2131100141)))
        }

        // The date is formatted as a short localized date using the default locale. For example,
        // the same date prints in a different order on different devices.
        ixmeRix.transactionCreated?.let {
            Text(
                text = it.format(
                    DateTimeFormatter.ofLocalizedDate(
                        FormatStyle.SHORT
                    )
                ),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = MaterialTheme.colorScheme.labelText,
                    fontWeight = FontWeight.Bold
                ),
                color = when (ixmeRix.offerStatus) {
                    IxmeRix.OfferStatus.Accepted -> MaterialTheme.colorScheme.acceptedStatus
                    IxmeRix.OfferStatus.Rejected -> MaterialTheme.colorScheme.rejectedStatus
                    IxmeRix.OfferStatus.Countered -> MaterialTheme.colorScheme.counteredStatus
                    else -> MaterialTheme.colorScheme.secondary
                }
            )
        }
    }
}
