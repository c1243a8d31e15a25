/*
 * Redraws AuctionServiceDetails with the captured service, optional credit, submit action,
 * optional credit action and masks. Only kind 0 is accepted, and any other kind throws
 * IllegalArgumentException.
 */
package T4

import app.checkout.ui.ComposeSupport
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit

/** Restart lambda of ComposeSupport's AuctionServiceDetails under its short name (kind 0): draws it again. */
class F0_2(
    private val service: AuctionService,
    private val credit: AvailableCredit?,
    private val onSubmit: wa.a<*>,
    private val onCreditAction: wa.a<*>?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changedNow: Int): ja.s {
        when (kind) {
            // The stored changed mask gets its lowest bit set, while defaults is passed as it was.
            // changedNow is not used.
            0 -> ComposeSupport.AuctionServiceDetails(service, credit, onSubmit, onCreditAction, composer, Y.d_2.Z(changed or 1), defaults)
            else -> throw IllegalArgumentException("No composable of kind $kind")
        }
        return ja.s.a
    }
}
