package support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Small composables the detail sections share.
 */
object ComposeHelpers {
    /**
     * A section's title line in the given style and colour; a null modifier is the plain one.
     */
    @JvmStatic
    @Composable
    @JvmName("Header")
    fun Header(text: String, style: TextStyle, color: Color, modifier: Modifier?) {
        Text(text, modifier ?: Modifier, color = color, style = style)
    }
}
