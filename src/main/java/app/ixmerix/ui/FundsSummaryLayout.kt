package app.ixmerix.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.braintreepayments.api.d0_2
import com.galvatia.checkoutmycollectibles.productdetail.model.FundsSummary

/**
 * Funds summary composable with mock data, laid out in a column
 */
object FundsSummaryLayout {

    @Composable
    operator fun invoke() {

        // Built from mock data rather than passed in.
        val fundsSummary = FundsSummary.mock()

        // A bare Modifier adds no size or padding to the column.
        Column(
            modifier = Modifier
        ) {
            d0_2.c(fundsSummary)
        }
    }
}
