// Part of the stand-in S.s0_2 (its c): material 3's HorizontalDivider, which Java can't call by its mangled name.
package S

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Divider {
    @JvmStatic
    fun draw(modifier: Modifier, color: Long, thickness: Int, composer: Composer) {
        val body: @Composable () -> Unit = { HorizontalDivider(modifier, thickness.dp, Color(color.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
