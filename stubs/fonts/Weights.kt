// Stands for androidx.compose.ui.text.font.FontWeight.Companion's weights under a shortened package, as the credit
// row names them (AMOUNT: Bold, LINK: SemiBold).
package fonts

import androidx.compose.ui.text.font.FontWeight

object Weights {
    @JvmField
    val AMOUNT: FontWeight = FontWeight.Bold

    @JvmField
    val LINK: FontWeight = FontWeight.SemiBold
}
