// Stands for androidx.compose.material3.ColorScheme under its short name: wraps the real scheme (a: background, as the
// packed long of Color).
package S

import androidx.compose.material3.ColorScheme

class c0_2(@JvmField val scheme: ColorScheme) {
    fun a(): Long = scheme.background.value.toLong()
}
