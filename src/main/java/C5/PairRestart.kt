package C5

import android.support.v4.media.session.SessionUiUtils
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryItem
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryItem

/**
 * Restart lambda of two-argument composables under its short name: it draws the composable of its kind again with
 * the same arguments. Kind 12 PurchaseHistoryItemRow, 13 SalesHistoryItemRow.
 */
class PairRestart(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) :
    Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changedNow: Int): ja.s {
        when (kind) {
            7 -> SessionUiUtils.ConfirmButton(first as g0.a, second as wa.a<*>, composer, Y.d_2.Z(changed or 1))
            12 -> SessionUiUtils.PurchaseHistoryItemRow(first as PurchaseHistoryItem, second as wa.k_2<*, *>, composer, Y.d_2.Z(changed or 1))
            13 -> SessionUiUtils.SalesHistoryItemRow(first as SalesHistoryItem, second as wa.k_2<*, *>, composer, Y.d_2.Z(changed or 1))
            else -> throw IllegalArgumentException("No composable of kind $kind")
        }
        return ja.s.a
    }
}
