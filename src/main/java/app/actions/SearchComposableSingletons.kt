package app.actions

import androidx.compose.runtime.Composer
import com.galvatia.checkoutmycollectibles.core.enums.Sort

/**
 * Composable content shared by the search sections. sortOptionContent is the label of a sort
 * option: called with the sort, the composer and the changed bits, it gives the sort's string.
 */
object SearchComposableSingletons {
    @JvmField
    val sortOptionContent: Function3<Any?, Any?, Any?, Any?> =
        { sort, composer, _ -> lc.l_2.x(composer as Composer, (sort as Sort).labelResource) }
}
