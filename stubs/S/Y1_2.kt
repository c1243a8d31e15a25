// Stands for androidx.compose.material.ProgressIndicatorKt under its short name (a: the indeterminate
// CircularProgressIndicator(modifier, color, strokeWidth in dp, backgroundColor, strokeCap) with its masks; bits 3 and 4
// of defaults leave the background colour and the stroke cap to their defaults).
package S

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object Y1_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier, Color(color.toULong()), strokeWidth.dp,
                if (defaults and 8 != 0) Color.Transparent else Color(backgroundColor.toULong()),
                when { defaults and 16 != 0 || strokeCap == 2 -> StrokeCap.Square; strokeCap == 1 -> StrokeCap.Round; else -> StrokeCap.Butt },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
