// Stands for androidx.compose.ui.text.font.FontWeight.Companion under a shortened package, its weights told apart by
// use: labelWeight Bold (a table header, a label), messageWeight Medium (a status message), captionWeight Light (a
// date line under a list).
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val labelWeight: FontWeight = FontWeight.Bold

    @JvmField
    val messageWeight: FontWeight = FontWeight.Medium

    @JvmField
    val captionWeight: FontWeight = FontWeight.Light
}
