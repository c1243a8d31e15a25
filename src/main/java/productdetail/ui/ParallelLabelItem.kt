package productdetail.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.toSize
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail

/**
 * Invisible item that measures the widest parallel name and price text,
 * storing their sizes so the parallel rows can align to them.
 */
@Composable
fun ParallelLabelItem(
    detail: ListingDetail,
    nameWidthState: MutableState<Size>,
    priceWidthState: MutableState<Size>
) {
    // Alpha 0 hides the texts but still lays them out, so their sizes are measured and they still
    // take up space.
    Box(modifier = Modifier.alpha(0f)) {
        // the parallel whose name and serial number give the longest text
        val widestName = detail.parallels.maxBy { parallel ->
            (parallel.parallelName + parallel.serialNumber.orEmpty()).length
        }
        // This is the same name-plus-serial text that each parallel row shows, so the measured
        // width fits the widest row. maxBy throws on an empty list, and the caller composes this
        // only when parallels is not empty.
        val nameText = widestName.parallelName + widestName.serialNumber.orEmpty()
        Text(
            text = nameText,
            modifier = Modifier.onSizeChanged { nameWidthState.value = it.toSize() },
            style = MaterialTheme.typography.bodyLarge
        )

        // the parallel whose price has the longest text, unless the label is longer
        val widestPrice = detail.parallels.maxBy { parallel -> parallel.minPrice.toString().length }
        val maxPriceText = widestPrice.minPrice.toString()
        // Characters are compared, not rendered widths. The longer of the string resource and the
        // widest price text sets the price column.
        val priceText = if (maxPriceText.length < stringResource(id = 2131690231).length) {
            stringResource(id = 2131690231)
        } else {
            maxPriceText
        }
        Text(
            text = priceText,
            modifier = Modifier.onSizeChanged { priceWidthState.value = it.toSize() },
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
