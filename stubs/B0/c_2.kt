// Stands for Coil's coil.compose.SingletonAsyncImageKt (coil-compose 2.7.0) under its short name: c is AsyncImage with
// its painters, content scale and masks, drawn by the real one (a set bit i of defaults keeps the i-th parameter's
// default; the state callbacks, alignment, alpha, colour filter and filter quality are left at theirs). j is the
// project's price label (price/PriceLabel.kt), which the build merged into this class, as the owner's item header calls it.
package B0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import price.PriceLabel

object c_2 {
    /** PriceLabel: the price, on sale, not for sale; the other flags and the colour are left at the label's own. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun j(
        price: Double, isOnSale: Boolean, isNotForSale: Boolean, flag3: Boolean, flag4: Boolean, color: Long, flag6: Boolean,
        flag7: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = { PriceLabel(price, isOnSale, isNotForSale) }
        (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(
        model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Painter?, error: Painter?,
        fallback: Painter?, onLoading: Any?, onSuccess: Any?, onError: Any?, alignment: Any?, contentScale: ContentScale?,
        alpha: Float, colorFilter: Any?, filterQuality: Int, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun set(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = if (set(2) && modifier != null) modifier else Modifier,
                placeholder = if (set(3)) placeholder else null,
                error = if (set(4)) error else null,
                fallback = if (set(5)) fallback else error,
                contentScale = if (set(10) && contentScale != null) contentScale else ContentScale.Fit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
