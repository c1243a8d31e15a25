package strike

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import com.galvatia.checkoutmycollectibles.R

/** An item's strike count in the error colour; nothing for none. */
@Composable
fun StrikeLabel(strike: Int?) {
    if (strike != null && strike > 0) {
        Text(
            text = pluralStringResource(R.plurals.strike_count, strike, strike),
            color = MaterialTheme.colors.error,
            style = MaterialTheme.typography.body2
        )
    }
}
