// Stands for androidx.compose.foundation.layout.SizeKt under its short name (c: Modifier.fillMaxSize(),
// d: fillMaxWidth(fraction), f: height(dp)).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
