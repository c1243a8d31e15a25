// Stands for androidx.compose.ui.text.font.FontWeight.Companion under a shortened package, its weights told apart by
// use: prefixWeight Medium (the "$" before a price field), emphasisWeight Bold (a submit button's upper-case label).
package fonts

import androidx.compose.ui.text.font.FontWeight

object TextOverflowMode {
    @JvmField
    val prefixWeight: FontWeight = FontWeight.Medium

    @JvmField
    val emphasisWeight: FontWeight = FontWeight.Bold
}
