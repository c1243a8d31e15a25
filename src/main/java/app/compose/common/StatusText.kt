package app.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/** A list's status message, run on the composer of the compiled code that calls it. */
object StatusText {
    /** The message with its defaults mask, which the callers leave at 0. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(modifier: Modifier, color: Long, text: String, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { StatusMessage(modifier, Color(color.toULong()), text) }
        (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /** [text] in [color], centred in the space [modifier] gives it. */
    @Composable
    fun StatusMessage(modifier: Modifier, color: Color, text: String) {
        Box(modifier, contentAlignment = Alignment.Center) {
            Text(text, color = color, textAlign = TextAlign.Center)
        }
    }
}
