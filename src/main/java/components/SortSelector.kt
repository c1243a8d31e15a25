/*
 * Lays out a radio list over any Sort entries and reports taps through onSelect without storing a
 * choice, so the check moves only when the caller passes the new option back as selected. Equality
 * with selected decides the checked row; if no option equals it, none is checked.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.Sort

/**
 * A sort picker (app.productdetail.ui.SavedSearchSlotContent's saved-search sort): one row per option, the selected
 * one checked; a tap hands the option to onSelect. With showDone, a done button runs onDismiss.
 */
object SortSelector {
    /** defaults bit 0: no modifier given. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        modifier: Modifier?, selected: Sort, options: Array<out Sort>, onSelect: Function1<*, *>, showDone: Boolean,
        onDismiss: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column((if (defaults and 1 == 0) modifier else null) ?: Modifier) {
                // Read once per composition and used as the horizontal padding of every row.
                val padding = dimensionResource(2131100140)
                for (option in options) {
                    // selectable makes the whole row the tap target and marks it selected for
                    // accessibility; onSelect is cast to take a Sort, so the caller's callback
                    // must accept one.
                    Row(
                        Modifier.fillMaxWidth().selectable(option == selected) { (onSelect as (Sort) -> Unit)(option) }
                            .padding(horizontal = padding),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null onClick keeps the radio button from taking taps itself; the row's
                        // selectable handles them.
                        RadioButton(option == selected, null)
                        Text(stringResource(option.labelResource), style = MaterialTheme.typography.bodyLarge)
                    }
                }
                if (showDone) {
                    TextButton({ onDismiss() }, Modifier.align(Alignment.End)) { Text(stringResource(R.string.search_done)) }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
