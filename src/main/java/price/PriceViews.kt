package price

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import pricing.formatPrice

/** Price texts as compiled callers call them, on the composer they hand. */
object PriceViews {
    /** A price in dollars (a parallel's lowest), in the given packed colour, aligned as the TextAlign value given. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PriceLabel(modifier: Modifier, price: Double, textAlign: Int, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Text(formatPrice(price, true), modifier, color = Color(color.toULong()), textAlign = d1.i_2(textAlign))
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
