/*
 * Two stateless three-argument renderers are chosen by kind and shared as the companion
 * singletons. Kind 0 draws loading dots colored from the current color scheme, and any other kind
 * returns the label string for a PromotionSort.
 */
package app.actions

import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionSort
import loading.LoadingIndicators
import material.ColorLocal
import material.ColorScheme
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl

class ComposeRenderers(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // Nothing changed and the composer may skip this group
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    // Skipping keeps the previously emitted dots, so colors are read only when the
                    // group runs.
                    composer.skipToGroupEnd()
                } else {
                    val colors = (composer as ComposerImpl).consume(ColorLocal.current) as ColorScheme
                    LoadingIndicators.LoadingDots(null, colors.indicatorColor(), composer, 0, 1)
                }
                return Unit
            }
            else -> {
                val sort = arg1 as PromotionSort
                val composer = arg2 as ComposerImpl
                // The replace group opened here must be closed before returning, so the label
                // lookup is recorded inside it; arg3 is unused in this branch.
                composer.startReplaceGroup(-225588900)
                val label = StringResources.text(composer, sort.labelResource)
                composer.endReplaceGroup(false)
                return label
            }
        }
    }

    companion object {
        @JvmField
        val ITEM_BUILDER = ComposeRenderers(0)

        @JvmField
        val SORT_LABEL = ComposeRenderers(1)
    }
}
