// Stands for androidx.compose.ui.text.font.FontWeight.Companion's weights under a shortened package (fonts.Weights, imported
// under that name: a class package named fonts hides Robolectric's system fonts), as the credit row names them (AMOUNT: Bold, LINK: SemiBold).
package text

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val AMOUNT: FontWeight = FontWeight.Bold

    @JvmField
    val LINK: FontWeight = FontWeight.SemiBold
}
