// Stands for androidx.compose.foundation.shape.CornerBasedShape.copy with its defaults mask, under its short name:
// a copy of the shape with its top-end and bottom-start corners given (a null keeps the shape's own); its top-start
// and bottom-end corners stay, as the mask (bits 0 and 2) says.
package M

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize

object e_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(shape: CornerBasedShape, topEnd: CornerSize?, unused: CornerSize?, bottomStart: CornerSize?, defaults: Int): CornerBasedShape =
        shape.copy(topEnd = topEnd ?: shape.topEnd, bottomStart = bottomStart ?: shape.bottomStart)
}
