/*
 * Shows each parallel as a clickable row with its name and minimum price, aligned into columns.
 * The first list item is an invisible ParallelLabelItem that measures the widest name and price
 * text into two shared Size states. Every row then sets its two Text widths from those states,
 * converted from pixels to dp. A click passes the parallel's name and serial number to
 * onParallelClick.
 */
package productdetail.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail

object ParallelsSection {
    @Composable
    fun renderParallels(
        details: ListingDetail,
        onParallelClick: (String?, String?) -> Unit
    ) {
        // Nothing is composed for an empty list. This also keeps the maxBy calls inside
        // ParallelLabelItem from throwing.
        if (details.parallels.isNotEmpty()) {

            // The sizes start at Size.Zero, so the row texts have zero width until the label item
            // reports its sizes and triggers recomposition.
            val nameWidthState = remember { mutableStateOf(Size.Zero) }
            val priceWidthState = remember { mutableStateOf(Size.Zero) }

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = 2131100155)),
                contentPadding = PaddingValues(bottom = dimensionResource(id = R.dimen.padding_normal))
            ) {
                // The measuring item comes first so that it is composed together with the opening
                // rows.
                item {
                    ParallelLabelItem(
                        detail = details,
                        nameWidthState = nameWidthState,
                        priceWidthState = priceWidthState
                    )
                }
                // Name and serial number are joined with no separator, which is the same string
                // the label item measures.
                items(details.parallels) { parallel ->
                    val density = LocalDensity.current
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onParallelClick(parallel.parallelName, parallel.serialNumber) }
                    ) {
                        Text(
                            text = parallel.parallelName + parallel.serialNumber.orEmpty(),
                            modifier = Modifier.width(with(density) { nameWidthState.value.width.toDp() }),
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // Prices are shown with plain toString, matching how the widest price was
                        // chosen and measured.
                        Text(
                            text = parallel.minPrice.toString(),
                            modifier = Modifier.width(with(density) { priceWidthState.value.width.toDp() }),
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }
        }
    }
}
