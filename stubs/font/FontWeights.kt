// Stands for androidx.compose.ui.text.font.FontWeight.Companion under a shortened package, its weights told apart by
// use: labelWeight Bold (a table header, a label), messageWeight Medium (a status message), captionWeight Light (a
// date line under a list), prefixWeight Medium (the "$" before a price field), emphasisWeight Bold (a submit button's
// upper-case label). ButtonComposables imports it as fonts.TextOverflowMode (an alias import): no class may live in a
// package `fonts`, whose folder on the class path Robolectric's native runtime would take for its fonts.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val labelWeight: FontWeight = FontWeight.Bold

    @JvmField
    val messageWeight: FontWeight = FontWeight.Medium

    @JvmField
    val captionWeight: FontWeight = FontWeight.Light

    @JvmField
    val prefixWeight: FontWeight = FontWeight.Medium

    @JvmField
    val emphasisWeight: FontWeight = FontWeight.Bold
}
