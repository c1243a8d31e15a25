/*
 * Draws a full-width row with a no-connection message in the theme's error colour beside a retry
 * button, centred both ways. The button's click goes straight to the caller's onRetry, which owns
 * any reload.
 */
package app.productdetail.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

// ProductDetailComposables.kt's error row, moved here: the rest of that file (another product detail, with an action
// sheet and dialogs over fields ProductDetailState lacks) stays out.

@Composable
fun ShowErrorWithRetry(onRetry: () -> Unit) {
    // The large vertical padding separates the row from the content around it. spacedBy sets the
    // gap between the message and the button and also centres the pair as a group.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(app.productdetail.R.dimen.padding_large)),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(app.productdetail.R.dimen.spacing_medium),
            Alignment.CenterHorizontally,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(app.productdetail.R.string.no_internet_connection),
            color = MaterialTheme.colors.error,
            style = MaterialTheme.typography.body1,
        )
        // Each tap calls onRetry once, with no state kept here.
        Button(onClick = onRetry) {
            Text(text = stringResource(app.productdetail.R.string.retry))
        }
    }
}
