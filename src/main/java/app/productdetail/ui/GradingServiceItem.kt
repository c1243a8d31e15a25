/*
 * Draws one grading-service choice as a SelectableFilterRow with the offering name as title and
 * the total fee as subtitle. The row is highlighted when its index equals selectedIndex. The click
 * callback is a ServiceClickAction built from onSelect, the index, onAction and the service. It is
 * cached and rebuilt only when one of those inputs changes. The index must lie within services, or
 * the lookup throws.
 */
package app.productdetail.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import app.components.SelectableFilterRow
import com.galvatia.checkoutmycollectibles.inventory.model.GradingService

class GradingServiceItem(
    private val services: List<GradingService>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
    private val onAction: (GradingService) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(lazyItem: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 0x6 carry the scope's change state and bits 0x30 carry the index's. Each is asked
        // of the composer only when the caller left it at zero.
        if ((changed and 0x6) == 0) {
            dirty = dirty or if (composer.changed(lazyItem)) 0x4 else 0x2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Skip when neither the scope nor the index changed.
        if ((dirty and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val service = services[index]
        // This outer replace group stays open until after the row is drawn, wrapping the inner
        // group that closes right after the cache.
        composer.startReplaceGroup(-1808533293)
        val offeringName = service.offeringName
        val totalFee = service.totalFee
        val isSelected = selectedIndex == index
        composer.startReplaceGroup(-335427863)
        // The index term asks the composer only when the 0x70 bits hold none of 0x10, 0x20 or
        // 0x30; otherwise only 0x20 forces a rebuild. For example, bits 0x10 give 0x10 xor 0x30 =
        // 0x20, which is not above 0x20, so an unchanged index keeps the cached callback.
        val onSelectCallback = composer.cache(
            composer.changed(onSelect) or
                (((dirty and 0x70) xor 0x30) > 0x20 && composer.changed(index) || (dirty and 0x30) == 0x20) or
                composer.changed(onAction) or
                composer.changedInstance(service),
        ) {
            ServiceClickAction(onSelect, index, onAction, service)
        }
        composer.endReplaceGroup()
        SelectableFilterRow(
            title = offeringName,
            titleSecondary = null,
            subtitle = totalFee,
            onClick = onSelectCallback,
            isSelected = isSelected,
            composer = composer,
            changed = 0,
            mask = 0x2,
        )
        composer.endReplaceGroup()
    }
}
