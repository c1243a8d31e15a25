// Stands for androidx.compose.ui.text.font.FontWeight's constants under its short name. The short names say nothing of
// the weights; they are told apart by their use: t the selected tab's label (Bold), q an unselected one (Normal), p a
// section's subtitle (Medium), r a status row's title (SemiBold).
package X0

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    /** k: a watched item's set name (Bold). */
    @JvmField
    val k: FontWeight = FontWeight.Bold

    @JvmField
    val p: FontWeight = FontWeight.Medium

    @JvmField
    val q: FontWeight = FontWeight.Normal

    @JvmField
    val r: FontWeight = FontWeight.SemiBold

    @JvmField
    val t: FontWeight = FontWeight.Bold
}
