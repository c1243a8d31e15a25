// Stands for androidx.compose.ui.text.font.FontWeight.Companion under a shortened package (fonts.TextOverflowMode,
// imported under that name: a class package named fonts hides Robolectric's system fonts), its weights told apart by
// use: prefixWeight Medium (the "$" before a price field), emphasisWeight Bold (a submit button's upper-case label).
package text

import androidx.compose.ui.text.font.FontWeight

object ButtonFontWeights {
    @JvmField
    val prefixWeight: FontWeight = FontWeight.Medium

    @JvmField
    val emphasisWeight: FontWeight = FontWeight.Bold
}
