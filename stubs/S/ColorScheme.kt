// Stands for androidx.compose.material3.ColorScheme under the name S.ColorScheme: wraps the real scheme
// (e: onBackground, g: secondaryContainer, as app/productdetail/ui/MaterialFields.kt has it, each as the packed long of Color).
package S

import androidx.compose.material3.ColorScheme as RealColorScheme

class ColorScheme(@JvmField val scheme: RealColorScheme) {
    fun e(): Long = scheme.onBackground.value.toLong()

    fun g(): Long = scheme.secondaryContainer.value.toLong()
}
