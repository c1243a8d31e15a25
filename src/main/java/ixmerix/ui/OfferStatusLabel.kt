/*
 * Shows one offer status as a full-width, centred, bold, upper-case label. The text and colour
 * both come from the status.
 */
package ixmerix.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import theme.acceptedStatus
import theme.counteredStatus
import theme.rejectedStatus
import java.util.Locale

/**
 * Declared on `LazyItemScope`, so it can only be called inside a lazy list item, though its body
 * uses nothing from that scope.
 */
@Composable
internal fun LazyItemScope.OfferStatusLabel(offerStatus: IxmeRix.OfferStatus) {
    // Upper-casing uses the device's default locale, so the result can differ by language.
    Text(
        text = stringResource(id = offerStatus.labelResource)
            .uppercase(Locale.getDefault()),
        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
        color = when (offerStatus) {
            // Accepted, Rejected and Countered each get a dedicated theme colour. Every other
            // status, such as Open, falls through to `secondary`.
            IxmeRix.OfferStatus.Accepted -> MaterialTheme.colorScheme.acceptedStatus
            IxmeRix.OfferStatus.Rejected -> MaterialTheme.colorScheme.rejectedStatus
            IxmeRix.OfferStatus.Countered -> MaterialTheme.colorScheme.counteredStatus
            else -> MaterialTheme.colorScheme.secondary
        },
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}
