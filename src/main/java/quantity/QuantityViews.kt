package quantity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Quantity texts as compiled callers call them, on the composer they hand. */
object QuantityViews {
    /** A count for sale in brackets (a parallel's), in the given packed colour. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun QuantityLabel(modifier: Modifier, quantity: Int, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Text("($quantity)", modifier, color = Color(color.toULong()))
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
