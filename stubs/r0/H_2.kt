// Stands for androidx.compose.ui.graphics.RectangleShapeKt under its short name (a: RectangleShape).
package r0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object H_2 {
    @JvmField
    val a: Shape = RectangleShape
}
