/*
 * Provides a shared composable for text with links. A regex finds the http(s) addresses, which are
 * styled and tagged in an annotated string that survives recomposition. Each tap is passed on with
 * its offset.
 */
package theme

import S0.f_2
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.takeOrElse

/**
 * Composables the app's screens share.
 */
object RookieScreens {
    /**
     * A match runs from the scheme to the next whitespace, so trailing punctuation such as a full
     * stop is included in the address.
     */
    private val webAddress = Regex("https?://\\S+")

    /**
     * Text whose http(s) addresses are drawn underlined in [linkColor] and tagged "URL". A tap
     * hands its offset and the tagged text to [onClick], which opens the address found there.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    @Composable
    @JvmName("LinkText")
    fun LinkText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        linkColor: Color = MaterialTheme.colorScheme.primary,
        fontSize: TextUnit = TextUnit.Unspecified,
        maxLines: Int = Int.MAX_VALUE,
        softWrap: Boolean = true,
        onClick: (Int, f_2) -> Unit,
    ) {
        // The annotated string is rebuilt only when the text or the link colour changes, because
        // no other parameter affects the spans.
        val annotated = remember(text, linkColor) {
            buildAnnotatedString {
                append(text)
                webAddress.findAll(text).forEach { match ->
                    val end = match.range.last + 1
                    addStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline), match.range.first, end)
                    addStringAnnotation("URL", match.value, match.range.first, end)
                }
            }
        }
        // An unspecified colour or font size falls back to the local content colour or text style.
        // The tap offset is a character index into the annotated string.
        ClickableText(
            annotated,
            modifier,
            LocalTextStyle.current.copy(color = color.takeOrElse { LocalContentColor.current }, fontSize = fontSize.takeOrElse { LocalTextStyle.current.fontSize }),
            softWrap,
            maxLines = maxLines,
        ) { offset -> onClick(offset, f_2(annotated)) }
    }
}
