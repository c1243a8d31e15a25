/*
 * Lets a ColumnScope call this object to show the mock funds summary with its amount set to 0.0,
 * using a newly built ScopeHolder on every call.
 */
package app.ixmerix.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui3.showFundsSummary
import com.galvatia.checkoutmycollectibles.productdetail.model.FundsSummary
import state.ScopeHolder

object BottomDrawerFundsContent {

    @Composable
    operator fun ColumnScope.invoke() {
        showFundsSummary(  FundsSummary.mock().copy(amount = 0.0), ScopeHolder() )
    }
}
