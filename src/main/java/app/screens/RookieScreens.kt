package app.screens

import S0.f_2
import android.text.Html
import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.takeOrElse

/**
 * Text with links, for compiled callers that pass the composer (the about screen's terms, a grading service's
 * disclaimer).
 */
object RookieScreens {

    /**
     * Shows [text], read as HTML, with each link in the link colour. A click hands the clicked offset and the
     * shown text to [onLinkClick], which looks up the "URL" annotation there. Bits 1 to 5 of [defaults] leave
     * out [modifier], [color], [linkColor], [fontSize] and [maxLines].
     */
    @JvmStatic
    fun linkText(
        text: String,
        modifier: Modifier?,
        color: Long,
        linkColor: Long,
        fontSize: Long,
        maxLines: Int,
        softWrap: Boolean,
        onLinkClick: (Int, f_2) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val textColor = if (defaults and 4 != 0) MaterialTheme.colorScheme.onSurface else Color(color.toULong())
            val linksColor = if (defaults and 8 != 0) MaterialTheme.colorScheme.primary else Color(linkColor.toULong())
            // TextUnit packs its unit in bits 32 to 39 (1 sp, 2 em) and its value as float bits below.
            val size = when {
                defaults and 16 != 0 -> TextUnit.Unspecified
                fontSize and 0xFF00000000 == 0x200000000 -> TextUnit(Float.fromBits(fontSize.toInt()), TextUnitType.Em)
                fontSize and 0xFF00000000 == 0x100000000 -> TextUnit(Float.fromBits(fontSize.toInt()), TextUnitType.Sp)
                else -> TextUnit.Unspecified
            }
            val annotated = remember(text, textColor, linksColor) {
                toAnnotatedString(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT), textColor.value.toLong(), linksColor.value.toLong())
            }
            ClickableText(
                text = annotated,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                style = LocalTextStyle.current.copy(fontSize = size.takeOrElse { LocalTextStyle.current.fontSize }),
                softWrap = softWrap,
                maxLines = if (defaults and 32 != 0) Int.MAX_VALUE else maxLines,
                onClick = { offset -> onLinkClick(offset, f_2(annotated)) },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), changed)
    }

    /**
     * The text of [spanned] in [color], with each link in [linkColor], underlined, and annotated with the tag
     * "URL" holding its address. Both colours are the packed longs of Color.
     */
    @JvmStatic
    fun toAnnotatedString(spanned: Spanned, color: Long, linkColor: Long): AnnotatedString = buildAnnotatedString {
        append(spanned.toString())
        addStyle(SpanStyle(color = Color(color.toULong())), 0, spanned.length)
        for (link in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
            val start = spanned.getSpanStart(link)
            val end = spanned.getSpanEnd(link)
            addStyle(SpanStyle(color = Color(linkColor.toULong()), textDecoration = TextDecoration.Underline), start, end)
            addStringAnnotation("URL", link.url, start, end)
        }
    }
}
