// Stands for androidx.compose.material3.Typography under the name material.TypeScale: wraps the real typography
// (titleStyle: titleMedium).
package material

import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Typography as RealTypography

class TypeScale(@JvmField val typography: RealTypography) {
    @JvmField
    val titleStyle: TextStyle = typography.titleMedium
}
