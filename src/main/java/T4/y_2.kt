package T4

import app.checkout.ui.ComposeSupport
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider

/** Restart lambda of ComposeSupport's SelectedProviderCard under its short name (kind 1): draws it again. */
class y_2(
    private val selectedProvider: GradingProvider,
    private val modifier: k0.p_2,
    private val onClick: wa.a<*>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changedNow: Int): ja.s {
        when (kind) {
            1 -> ComposeSupport.SelectedProviderCard(selectedProvider, modifier, onClick, composer, Y.d_2.Z(changed or 1))
            else -> throw IllegalArgumentException("No composable of kind $kind")
        }
        return ja.s.a
    }
}
