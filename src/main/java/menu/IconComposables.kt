package menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A menu's rows, run on the composer of the compiled code that calls them. */
object IconComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ActionItemRow(iconResource: Int, label: String, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ActionItemRowContent(iconResource, label, modifier) }
        (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /** One action of a menu: its icon beside its label. */
    @Composable
    fun ActionItemRowContent(iconResource: Int, label: String, modifier: Modifier) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(iconResource), null)
            Text(label)
        }
    }
}
