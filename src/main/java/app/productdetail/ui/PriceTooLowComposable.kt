/*
 * Renders the edit-price error content for the price-too-low case, with InventoryProduct.mock(),
 * the price text ".05" and a loss message. The changed bits for the modifier are filled in when
 * absent, and composition is skipped when they show no change and the composer can skip. Otherwise
 * the error state is built and handed, with the modifier, to
 * ComposeUiHelpers.EditPriceErrorContent.
 */
package app.productdetail.ui

import app.checkout.workflow.EditPriceErrorState
import checkout.ui.ComposeUiHelpers
import com.galvatia.checkoutmycollectibles.itemdetail.model.EditPriceWorkflowError
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import composition.Composer
import composition.ComposerImpl
import modifiers.Modifier

class PriceTooLowComposable : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        val modifier2 = modifier
        val composer2 = composer
        var intact: Int = changed
        if ((changed and 6) == 0) {
            intact = intact or if ((composer2 as ComposerImpl).changed(modifier2)) 4 else 2
        }
        // Example: changed 0 with an equal modifier gives intact 2, and 2 and 0x13 = 2 is not 18,
        // so the content is composed.
        if ((intact and 0x13) == 18 && (composer2 as ComposerImpl).skipping()) {
            (composer2 as ComposerImpl).skipToGroupEnd()
        } else {
            val modifier3 = modifier
            val contentModifier = modifier3
            val priceError = EditPriceWorkflowError.PriceTooLow("New price would cause a loss on this item")
            val itemEditWorkflow = EditPriceErrorState(
                InventoryProduct.mock(), ".05", priceError
            )
            // The modifier's change bits are shifted into the callee's next parameter slot, so
            // intact 2 is passed as 16.
            ComposeUiHelpers.EditPriceErrorContent(
                itemEditWorkflow, contentModifier, null, null, null, composer2,
                (intact shl 3) and 112,
                    28
                )
        }
    }

    companion object {
        @JvmField val instance = PriceTooLowComposable()
    }
}
