/*
 * Draws the funds summary sheet: a title, three dollar amounts when a summary is present, and a
 * close button. showFundsSummary builds the content as a composable lambda and runs it itself;
 * Line lays out one label and its amount.
 */
package funds

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import S.M_2
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.productdetail.model.FundsSummary
import formatting.decimalFormat
import formatting.formatCurrency
import kotlinx.coroutines.launch

/** The home's funds summary sheet (app.ixmerix.ui.HomeScreenLambda case 0). */
object FundsSummarySheet {
    /** The summary's credit, balance and pending funds (none while it is not loaded); close closes the drawer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showFundsSummary(summary: FundsSummary?, drawer: M_2, composer: Composer, changed: Int) {
        // The lambda is invoked by hand with the unwrapped composer and changed 0, so the caller's
        // changed flags are not passed on.
        val body: @Composable () -> Unit = {
            val scope = rememberCoroutineScope()
            Column(Modifier.fillMaxWidth().padding(dimensionResource(2131100140))) {
                Text(stringResource(R.string.funds_summary_title), style = MaterialTheme.typography.titleMedium)
                // With a null summary only the title and the button show.
                if (summary != null) {
                    Line(R.string.dashboard_available_credit, summary.availableCredit)
                    Line(R.string.dashboard_credit_balance, summary.creditBalance)
                    Line(R.string.dashboard_pending_funds, summary.pendingFunds)
                }
                // drawer.b is called inside a coroutine launched from the remembered scope, not
                // directly in the click handler.
                TextButton({ scope.launch { drawer.b() } }, Modifier.align(Alignment.End)) {
                    Text(stringResource(R.string.saved_search_close))
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    @Composable
    private fun Line(label: Int, amount: Double) {
        Row(Modifier.fillMaxWidth()) {
            Text(stringResource(label), Modifier.weight(1f))
            // Amounts are fixed at two decimals with no grouping and formatted as USD without a
            // symbol, so "$" is put in front: 1234.5 reads "$1234.50".
            Text("$" + formatCurrency("USD", decimalFormat(2, 2), amount))
        }
    }
}
