package parallelviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail

/**
 * One row of a listing's parallels list, for parallels[index]: its name and serial number, then its
 * price, each as wide as the label item measured; a click hands the name and serial number to
 * [onParallelClick].
 */
class ParallelRowContent(
    @JvmField val parallels: List<ListingDetail.Parallel>,
    @JvmField val onParallelClick: Function2<Any?, Any?, Any?>,
    @JvmField val detail: ListingDetail,
    @JvmField val nameWidthState: Y.X_2,
    @JvmField val priceWidthState: Y.X_2,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val parallel = parallels[index as Int]
        val body: @Composable () -> Unit = {
            val density = LocalDensity.current
            val nameWidth = with(density) { (nameWidthState.value as Size).width.toDp() }
            val priceWidth = with(density) { (priceWidthState.value as Size).width.toDp() }
            Row(Modifier.fillMaxWidth().clickable { onParallelClick(parallel.parallelName, parallel.serialNumber) }) {
                Text(parallel.parallelName + parallel.serialNumber.orEmpty(), Modifier.width(nameWidth), style = MaterialTheme.typography.bodyLarge)
                Text(parallel.minPrice.toString(), Modifier.width(priceWidth), style = MaterialTheme.typography.bodyLarge)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer as Composer), 0)
        return Unit
    }
}
