// Stands for androidx.compose.material.Colors under a shortened package: wraps the real colours (prefixColor:
// onSurface, the "$" before a price field; outlinedContentColor: primary, an outlined button's label), as the packed
// long of Color.
package design

import androidx.compose.material.Colors

class ColorPalette(@JvmField val colors: Colors) {
    fun prefixColor(): Long = colors.onSurface.value.toLong()

    fun outlinedContentColor(): Long = colors.primary.value.toLong()
}
