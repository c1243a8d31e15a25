/*
 * Renders the text label of the grading submit button. With a selection and a selectedIndex other
 * than -1, the label is a string resource formatted with that service's total fee; otherwise a
 * fixed string resource is used. The text is padded with the same dimension resource that spaces
 * the provider item column.
 */
package app.productdetail.ui

import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.inventory.model.GradingService
import composeutil.ComposeUtils
import currency.CurrencyFormatter
import resources.DimenResources
import strings.StringResources

class GradingSubmitButtonContent(
    private val hasSelection: Boolean,
    private val selectedIndex: Int,
    private val provider: GradingProvider
) : (F.d0_2, Y.m, Int) -> Unit {

    override fun invoke(
        scope: F.d0_2,
        composable: Y.m,
        changed: Int
    ) {
        if ((changed and 0x11) == 16 && (composable as Y.q_2).E()) {
            (composable as Y.q_2).R()
        } else {
            val stringBase: String
            // Both conditions are needed: hasSelection true with selectedIndex -1 still falls
            // through to the default label.
            if (hasSelection && selectedIndex != -1) {
                val composable1 = composable as Y.q_2
                composable1.X(802658939)
                // selectedIndex indexes provider.services, so it must be in range there or the
                // lookup throws.
                val cost = (provider.services[selectedIndex] as GradingService).totalFee
                // The dollar sign is prepended here, outside the formatter call, and the combined
                // text becomes the single format argument of the string resource.
                val formattedValue = "\$" + CurrencyFormatter.format("USD", CurrencyFormatter.fractionDigits(2, 2), cost)
                val args = arrayOf<Any>(formattedValue)
                stringBase = StringResources.getString(2131690275, args, composable1)
                composable1.r(false)
            } else {
                val composable1 = composable as Y.q_2
                stringBase = ComposeUtils.stringRes(composable1, 802943116, 2131689720, composable1, false)
            }
            val textModifier = androidx.compose.foundation.layout.a.l(
                k0.m.a,
                DimenResources.dimensionResource(composable, 2131100140),
                0.0f,
                2
            )
            S.U3_2.b(
                stringBase,
                textModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composable,
                0,
                0,
                131068
            )
        }
    }
}
