// Part of the stand-in l6.i_2 (its c), drawn plain: a finished step's message, centred, and a close button.
package l6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.R

object Message {
    @JvmStatic
    fun draw(message: String, onClose: Function0<*>, composer: Composer) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
                Text(message, textAlign = TextAlign.Center)
                TextButton({ onClose() }) { Text(stringResource(R.string.inventory_close)) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
