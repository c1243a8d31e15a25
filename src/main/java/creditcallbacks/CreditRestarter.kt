/*
 * Redraws AppUtils.AvailableCreditRow with the captured modifier, credit, callback and defaults
 * when the composer restarts it; only kind 2 is handled, and any other kind throws.
 */
package creditcallbacks

import app.offers.ui.AppUtils
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit

/** Restart lambda of AppUtils' AvailableCreditRow (kind 2): draws it again with its arguments and the caller's masks. */
class CreditRestarter(
    private val modifier: androidx.compose.ui.Modifier,
    private val credit: AvailableCredit?,
    private val onAddCredit: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changedNow: Int) {
        when (kind) {
            // The stored changed mask goes through Y.d_2.Z with its lowest bit set; the composer's
            // own changedNow is not used.
            2 -> AppUtils.AvailableCreditRow(modifier, credit, onAddCredit, composer, Y.d_2.Z(changed or 1), defaults)
            else -> throw IllegalArgumentException("No composable of kind $kind")
        }
    }
}
