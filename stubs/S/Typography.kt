// Stands for androidx.compose.material3.Typography under the name S.Typography: the styles the project reads, as
// fields named by their place among the fifteen (d: headlineLarge, e: headlineMedium, i: titleSmall, j: bodyLarge, l: bodySmall).
package S

import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Typography as RealTypography

class Typography(typography: RealTypography) {
    @JvmField
    val d: TextStyle = typography.headlineLarge

    @JvmField
    val e: TextStyle = typography.headlineMedium

    @JvmField
    val i: TextStyle = typography.titleSmall

    @JvmField
    val j: TextStyle = typography.bodyLarge

    @JvmField
    val l: TextStyle = typography.bodySmall
}
