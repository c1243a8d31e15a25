package app.promotions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.ComposeHelpers
import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionSort

/**
 * The promotion list's sort options.
 */
object PromotionSortViews {
    /**
     * One sort option as a chip: label gives its text (called with the sort, the composer and
     * the changed bits), the chip shows the sort's icon, marked when selected, and a click hands
     * onSelect the chip's selected flag. Bit 4 of defaults leaves modifier at its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun sortOption(
        sort: PromotionSort,
        selected: Boolean,
        onSelect: Function1<*, *>,
        label: Function3<*, *, *, *>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val text = (label as Function3<Any?, Any?, Any?, Any?>)(sort, composer, 0) as String
        val modifierDefault = defaults and 16 != 0
        ComposeHelpers.chipWithIcon(
            if (modifierDefault) null else modifier,
            text,
            selected,
            sort.icon,
            onSelect as Function1<*, Unit>,
            composer,
            0,
            if (modifierDefault) 1 else 0,
        )
    }
}
