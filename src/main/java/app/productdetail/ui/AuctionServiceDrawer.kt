/*
 * Composes AuctionServiceDetails from a service, a credit value and a dismiss callback. Only the
 * callback is remembered; both mock() calls run again on every recomposition.
 */
package app.productdetail.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.auction.ui.AuctionServiceDetails
import app.compose.items.DismissCallback
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit

/**
 * Bottom drawer content showing auction service details built from mock data.
 */
internal val AuctionServiceDrawer: @Composable ColumnScope.() -> Unit = {
    val service = AuctionService.mock()

    val credit = AvailableCredit.mock()

    val selectedAdapter = remember {
        // Keyless remember keeps one callback instance while this drawer stays in composition, so
        // AuctionServiceDetails always gets the same reference.
        DismissCallback(
            17
        )
    }

    AuctionServiceDetails(
        service,
        credit,
        selectedAdapter,
    )
}
