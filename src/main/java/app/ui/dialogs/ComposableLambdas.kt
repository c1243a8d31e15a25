package app.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.galvatia.checkoutmycollectibles.R

/** Button contents of SessionUiUtils' composables, as Compose calls a row's content (scope, composer, changed). */
object ComposableLambdas {
    /** The label of EmptyStateView's button (the empty sales history's way to sell). */
    @JvmField
    val buttonContent: Function3<RowScope, Composer, Int, Unit> = ButtonLabel(R.string.sales_history_empty_action)
}

/** A button's label: the string [textRes] in the button's text style. */
private class ButtonLabel(private val textRes: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        S.U3_2.b(
            lc.l_2.x(composer, textRes), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070,
        )
    }
}
