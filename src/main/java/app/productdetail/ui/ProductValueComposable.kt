package app.productdetail.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvatia.checkoutmycollectibles.core.enums.Sort

/** The search drawer's sorts (app.compose.SearchDrawerContent), run on the composer of the compiled drawer. */
object ProductValueComposable {
    /**
     * One row a sort, its label (its icon too with showIcon) beside a radio marked for the selected one, below the
     * header if one is given; a row or its radio picked calls onSelected with that sort.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <T : Sort> OptionSelector(
        modifier: Modifier?, selected: Sort?, options: Array<out Sort>, onSelected: (T) -> Unit, showIcon: Boolean,
        header: (@Composable () -> Unit)?, composer: Composer, changed: Int, changed1: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState()).padding(dimensionResource(2131100140))) {
                header?.invoke()
                options.forEach { sort ->
                    val pick = { onSelected(sort as T) }
                    Row(Modifier.fillMaxWidth().clickable(onClick = pick), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(sort == selected, pick)
                        if (showIcon) sort.icon?.let { Icon(painterResource(it), null) }
                        Text(stringResource(sort.labelResource))
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
