// Stands for androidx.compose.material3.ColorScheme under a shortened package: wraps the real scheme (contentColor:
// onSurface, the colour of text on the screen's surface, as the packed long of Color; indicatorColor: primary, the
// colour of a progress indicator).
package material

import androidx.compose.material3.ColorScheme as RealColorScheme

class ColorScheme(@JvmField val scheme: RealColorScheme) {
    fun contentColor(): Long = scheme.onSurface.value.toLong()

    fun indicatorColor(): Long = scheme.primary.value.toLong()
}
