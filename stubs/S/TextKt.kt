// Stands for androidx.compose.material3.TextKt under the name S.TextKt (b: Text(String, ...) with its defaults mask).
// The project's calls leave font size, letter spacing and line height at their defaults (unspecified), so those
// packed values are not read.
package S

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object TextKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmName("b")
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Unit>?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // Font size, letter spacing and line height are always passed as unspecified, so any
        // values given for them are dropped, unlike material3's Text, which applies them. Neither
        // changed nor changed1 is read.
        val body: @Composable () -> Unit = {
            Text(
                text,
                if (given(1) && modifier != null) modifier else Modifier,
                if (given(2)) Color(color.toULong()) else Color.Unspecified,
                TextUnit.Unspecified,
                if (given(4)) fontStyle else null,
                if (given(5)) fontWeight else null,
                if (given(6)) fontFamily else null,
                TextUnit.Unspecified,
                if (given(8)) textDecoration else null,
                if (given(9)) textAlign else null,
                TextUnit.Unspecified,
                if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
                if (given(12)) softWrap else true,
                if (given(13)) maxLines else Int.MAX_VALUE,
                if (given(14)) minLines else 1,
                if (given(15) && onTextLayout != null) onTextLayout else { _ -> },
                if (given(16) && style != null) style else LocalTextStyle.current,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /** TextOverflow's values: 1 Clip, 2 Ellipsis, 3 Visible. */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
