// Stands for androidx.compose.material3.ColorScheme under the name material.Palette: wraps the real scheme (error,
// primary and the scheme itself, colours packed as Compose packs them).
package material

import androidx.compose.material3.ColorScheme as RealColorScheme

class Palette(@JvmField val scheme: RealColorScheme) {
    fun error(): Long = scheme.error.value.toLong()

    fun primary(): Long = scheme.primary.value.toLong()
}
