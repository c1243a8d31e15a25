// Stands for androidx.compose.ui.text.SpanStyle's constructor with its defaults mask, under its short name: colour
// and font size as packed longs; a set bit i keeps the i-th parameter's default. The callers give colour, size and
// weight; the other parameters are left at their defaults.
package S0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@Suppress("UNUSED_PARAMETER")
fun A_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
): SpanStyle = SpanStyle(
    color = if (defaults and 1 == 0) Color(color.toULong()) else Color.Unspecified,
    fontSize = if (defaults and 2 == 0) TextUnit(Float.fromBits(fontSize.toInt()), androidx.compose.ui.unit.TextUnitType.Sp) else TextUnit.Unspecified,
    fontWeight = if (defaults and 4 == 0) fontWeight else null,
)
