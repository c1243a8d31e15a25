package app.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The settings' shared rows, as their compiled callers call them (with a composer and its change flags). */
object CollectibleComposables {
    /**
     * A row with [label] and, at its end, [content] (a composable lambda); a tap on the row runs [onClick]. [flag] is
     * handed by the callers (false for a setting, true for a button with no label) and drawn by nothing here.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun LabeledButton(label: String, content: Any, flag: Boolean, onClick: Function0<Any?>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
                Arrangement.SpaceBetween,
                Alignment.CenterVertically,
            ) {
                Text(label, style = MaterialTheme.typography.body1)
                (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
