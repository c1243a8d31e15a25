// Stands for androidx.compose.foundation.shape.CornerSizeKt under its short name (a: CornerSize of a percent).
package M

import androidx.compose.foundation.shape.CornerSize

object b {
    @JvmStatic
    fun a(percent: Int): CornerSize = CornerSize(percent)
}
