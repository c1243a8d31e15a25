// Stands for androidx.compose.material3.ColorScheme under its short name: wraps the real scheme (a: background, as the
// packed long of Color; b: error, a destructive action's or an error's text; e: onSurface, the text of a row, f: primary, a selected tab's text, g: secondary, the owner's own parallel, and i: onSurfaceVariant, a grading provider's logo past the highlighted ones, chosen by their use).
package S

import androidx.compose.material3.ColorScheme

class c0_2(@JvmField val scheme: ColorScheme) {
    fun a(): Long = scheme.background.value.toLong()

    fun b(): Long = scheme.error.value.toLong()

    fun e(): Long = scheme.onSurface.value.toLong()

    fun f(): Long = scheme.primary.value.toLong()

    fun g(): Long = scheme.secondary.value.toLong()

    fun i(): Long = scheme.onSurfaceVariant.value.toLong()
}
