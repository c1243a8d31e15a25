// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt (a: RoundedCornerShape of a size in dp, or of a percent of the shorter side).
package M

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
