// Stands for foundation's ClickableText under a shortened package (clickableText, with its defaults mask, as N.Z_2.c).
package clicktext

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

object ClickableTexts {
    @JvmStatic
    fun clickableText(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, onClick: (Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = N.Z_2.c(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick, composer, changed, defaults)
}
