/*
 * Supplies the content of a composable slot by forwarding the workflow state, the product and six
 * click handlers unchanged to ProductTopBar.actionMenu.
 */
package app.productdetail.ui

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import app.auction.WorkflowState
import androidx.compose.runtime.Composer

class TopBarContent(
    private val workflow: WorkflowState,
    private val product: InventoryProduct,
    private val onBack: () -> Unit,
    private val onShare: () -> Unit,
    private val onWatch: () -> Unit,
    private val onFollow: () -> Unit,
    private val onSearch: () -> Unit,
    private val onMore: () -> Unit,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // With bit 0x10 set and bit 0x1 clear, the caller reports nothing changed, so the content
        // is skipped whenever the composer allows it. The captured fields are never compared here.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ProductTopBar.actionMenu(
            workflow,
            product,
            onBack,
            onShare,
            onWatch,
            onFollow,
            onSearch,
            onMore,
            composer,
            0,
        )
    }
}
