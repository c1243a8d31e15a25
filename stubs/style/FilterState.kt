// Stands for androidx.compose.ui.text.TextStyle, built through its constructor with defaults: colour, font size,
// weight, family, letter spacing, font feature settings, text align and line height (packed longs as Compose passes
// them); a set bit of mask (bit 0 colour, 1 size, 2 weight, 5 family, 6 features, 7 letter spacing, 15 align,
// 17 line height) keeps that value's default.
package style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

class FilterState(
    color: Long,
    fontSize: Long,
    fontWeight: text.TextOverflowMode?,
    fontFamily: text.DefaultFontFamily?,
    letterSpacing: Long,
    fontFeatureSettings: String?,
    textAlign: Int,
    lineHeight: Long,
    mask: Int,
) {
    @JvmField
    val style: TextStyle = TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight?.fontWeight,
        fontFamily = if (mask and 0x20 != 0) null else fontFamily?.fontFamily,
        fontFeatureSettings = if (mask and 0x40 != 0) null else fontFeatureSettings,
        letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
        textAlign = if (mask and 0x8000 != 0) TextAlign.Unspecified else TextAlign.values()[textAlign],
        lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else textUnit(lineHeight),
    )

    private companion object {
        /** TextUnit packs its type in bits 32-39 (0 unspecified, 1 sp, 2 em) over the float bits of its value. */
        fun textUnit(packed: Long): TextUnit = when ((packed ushr 32) and 0xFF) {
            1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
            2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }
}
