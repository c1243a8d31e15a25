// Stands for androidx.compose.material.TextKt (b: Text of a string with all its parameters, colours and text units as
// packed longs, overflow as its int; a set bit i of defaults keeps the default of the i-th parameter; c: Text of an
// AnnotatedString, with its inline content).
package S

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object U3_2 {
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<TextLayoutResult, Any?>?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        // Neither changed nor changed1 is read. A null modifier, onTextLayout or style falls back
        // to the default even when its bit is clear.
        fun set(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (set(1) && modifier != null) modifier else Modifier,
                color = if (set(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (set(3)) textUnit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (set(4)) fontStyle else null,
                fontWeight = if (set(5)) fontWeight else null,
                fontFamily = if (set(6)) fontFamily else null,
                letterSpacing = if (set(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (set(8)) textDecoration else null,
                textAlign = if (set(9)) textAlign else null,
                lineHeight = if (set(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (set(11)) textOverflows[overflow - 1] else TextOverflow.Clip,
                softWrap = if (set(12)) softWrap else true,
                maxLines = if (set(13)) maxLines else Int.MAX_VALUE,
                minLines = if (set(14)) minLines else 1,
                onTextLayout = if (set(15) && onTextLayout != null) { result -> onTextLayout(result) } else { _ -> },
                style = if (set(16) && style != null) style else LocalTextStyle.current,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: Function1<TextLayoutResult, Any?>?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        fun set(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (set(1) && modifier != null) modifier else Modifier,
                color = if (set(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (set(3)) textUnit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (set(4)) fontStyle else null,
                fontWeight = if (set(5)) fontWeight else null,
                fontFamily = if (set(6)) fontFamily else null,
                letterSpacing = if (set(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (set(8)) textDecoration else null,
                textAlign = if (set(9)) textAlign else null,
                lineHeight = if (set(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (set(11)) textOverflows[overflow - 1] else TextOverflow.Clip,
                softWrap = if (set(12)) softWrap else true,
                maxLines = if (set(13)) maxLines else Int.MAX_VALUE,
                minLines = if (set(14)) minLines else 1,
                inlineContent = if (set(15) && inlineContent != null) inlineContent else mapOf(),
                onTextLayout = if (set(16) && onTextLayout != null) { result -> onTextLayout(result) } else { _ -> },
                style = if (set(17) && style != null) style else LocalTextStyle.current,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /** TextOverflow's values in the order of their ints, from 1. */
    private val textOverflows = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)

    /** TextUnit packs its type in bits 32-39 (0 unspecified, 1 sp, 2 em) over the float bits of its value. */
    private fun textUnit(packed: Long): TextUnit = when ((packed ushr 32) and 0xFF) {
        1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
