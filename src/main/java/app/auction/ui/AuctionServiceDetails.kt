package app.auction.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.checkout.ui.ComposeSupport
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit

/**
 * ComposeSupport's AuctionServiceDetails in the source form AuctionServiceDrawer calls it: the service, the credit, its
 * submit and, when given, the credit's action (left out, bit 3 of the defaults, it does nothing).
 */
@Composable
fun AuctionServiceDetails(service: AuctionService, credit: AvailableCredit?, onSubmit: wa.a<*>, onCreditAction: wa.a<*>? = null) =
    ComposeSupport.AuctionServiceDetails(
        service, credit, onSubmit, onCreditAction, Y.q_2.wrap(currentComposer), 0, if (onCreditAction == null) 8 else 0,
    )
