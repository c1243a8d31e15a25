// Stands for foundation's ClickableText (androidx.compose.foundation.text.ClickableTextKt) under its short name: c is
// ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick) with its defaults mask
// (bit 1 modifier, bit 3 softWrap, bit 4 overflow, bit 5 maxLines, bit 6 onTextLayout left to their defaults).
package N

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

object Z_2 {
    @JvmStatic
    @Suppress("DEPRECATION", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(
        text: AnnotatedString,
        modifier: Modifier?,
        style: TextStyle,
        softWrap: Boolean,
        overflow: Int,
        maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        onClick: (Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            ClickableText(
                text,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                style,
                if (defaults and 8 != 0) true else softWrap,
                if (defaults and 16 != 0 || overflow == 1) TextOverflow.Clip else if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Visible,
                if (defaults and 32 != 0) Int.MAX_VALUE else maxLines,
                if (defaults and 64 != 0 || onTextLayout == null) ({}) else onTextLayout,
                onClick,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
