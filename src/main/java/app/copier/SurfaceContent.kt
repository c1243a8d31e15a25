/*
 * Fills the available space with a surface and stacks the given content in a column. The column
 * repeats the surface color as a rectangular background that covers only the column's own bounds.
 */
package app.copier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun SurfaceContent(content: @Composable () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize(), color = Color.f) {
        Column(
            modifier = Modifier.background(Color.f, RectangleShape)
        ) {
            content()
        }
    }
}
