// Stands for androidx.compose.material3.TextKt under a shortened package (StyledText: Text(AnnotatedString, ...) with
// its defaults mask; the colour (bit 2) and the style (bit 17) are the parameters its callers give).
package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

object TextViews {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun StyledText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Unlike material3's Text, which applies every argument, this stub hands on only text,
        // modifier, colour and style, so fontSize through onTextLayout are ignored.
        val body: @Composable () -> Unit = {
            Text(
                text,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
                style = if (defaults and 0x20000 != 0 || style == null) LocalTextStyle.current else style,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
