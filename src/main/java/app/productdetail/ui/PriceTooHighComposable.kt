/*
 * Renders the edit-price error content for the price-too-high case, using InventoryProduct.mock(),
 * the price text ".05" and a fixed message. invoke derives the modifier's change bits and skips
 * when nothing changed and the composer allows it. Otherwise it builds an EditPriceErrorState and
 * passes it, with the caller's modifier, to ComposeUiHelpers.EditPriceErrorContent.
 */
package app.productdetail.ui

import app.checkout.workflow.EditPriceErrorState
import checkout.ui.ComposeUiHelpers
import com.galvatia.checkoutmycollectibles.itemdetail.model.EditPriceWorkflowError
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import composition.Composer
import composition.ComposerImpl
import modifiers.Modifier

class PriceTooHighComposable : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        val modifier2 = modifier
        val composer2 = composer
        var changedFlags: Int = changed
        // If bits 0x06 are zero, the modifier is compared here: 4 when it changed, 2 when it is
        // equal.
        if ((changed and 6) == 0) {
            changedFlags = changedFlags or if ((composer2 as ComposerImpl).changed(modifier2)) 4 else 2
        }

        if ((changedFlags and 0x13) == 18 && (composer2 as ComposerImpl).skipping()) {
            (composer2 as ComposerImpl).skipToGroupEnd()
        } else {
            val modifier3 = modifier
            val contentModifier = modifier3

            val priceError = EditPriceWorkflowError.PriceTooHigh("Upgrade the item to proceed")
            val itemEditWorkflow = EditPriceErrorState(
                InventoryProduct.mock(), ".05", priceError
            )
            // Shifting by 3 moves the modifier's bits into the callee's next slot, and 112 keeps
            // only that slot. For example, flags 18 give 144 and 112 = 16.
            ComposeUiHelpers.EditPriceErrorContent(
                itemEditWorkflow, contentModifier, null, null, null, composer2,
                (changedFlags shl 3) and 112, 28
               )
        }
    }

    companion object {
        @JvmField val instance = PriceTooHighComposable()
    }
}
