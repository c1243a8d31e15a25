package listingviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import productdetail.ui.ParallelLabelItem

/**
 * The first item of a listing's parallels list: the invisible label item that measures the widest
 * parallel name and price into [nameWidthState] and [priceWidthState].
 */
class ListingHeaderContent(
    @JvmField val detail: ListingDetail,
    @JvmField val nameWidthState: Y.X_2,
    @JvmField val priceWidthState: Y.X_2,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            ParallelLabelItem(detail, nameWidthState as MutableState<Size>, priceWidthState as MutableState<Size>)
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer as Composer), 0)
        return Unit
    }
}
