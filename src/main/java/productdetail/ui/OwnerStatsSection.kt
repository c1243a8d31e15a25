/*
 * Lays out owner statistics in a lazy grid, with three consecutive cells per owner (name checkbox,
 * minimum price, quantity) and then one full-width row per user stat. Column widths come from
 * MeasuredGridCells, fed with the pixel widths of the longest price and quantity texts. An
 * invisible box after the grid measures those texts and writes the widths into remembered state.
 * Each write recomposes the grid with the new widths, so the first frame uses the 1 px starting
 * values.
 */
package productdetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import grid.MeasuredGridCells
import java.text.NumberFormat
import java.util.Currency

object OwnerStatsSection {


    /**
     * onOfferFilterClick defaults to a no-op. sellerTitle is passed to each owner cell as the
     * current user that decides which checkbox is ticked.
     */
    @Composable
    fun renderOwnerStats(
        details: ListingDetail,
        sellerTitle: String?,
        modifier: Modifier = Modifier,
        onOfferFilterClick: (String?, Double, Int) -> Unit = { _, _, _ -> }
    ) {
        // Widths of the longest price and quantity texts, measured below
        val (priceWidthPx, setPriceWidth) = remember { mutableStateOf(1) }
        // Both widths start at 1 px and stay there when there are no owners to measure.
        val (qtyWidthPx, setQtyWidth) = remember { mutableStateOf(1) }

        // A new MeasuredGridCells is built on every recomposition, so each measured width change
        // reaches the column layout.
        LazyVerticalGrid(
            columns = MeasuredGridCells(priceWidthPx, qtyWidthPx, 4),
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = 2131100155)),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The three items are emitted in name, price, quantity order per owner. The grid fills
            // cells in that sequence, so reordering them would shift values into the wrong
            // columns.
            details.ownerStats.forEach { ownerStat ->
                item { OwnerRowItem(ownerStat, sellerTitle, onOfferFilterClick) }
                item { MinPriceRowItem(ownerStat) }
                item { QuantityRowItem(ownerStat) }
            }
            // Spanning maxLineSpan puts each user stat on a row of its own after all owner cells.
            details.userStats.forEach { userStat ->
                item(span = { GridItemSpan(maxLineSpan) }) { UserStatRowItem(userStat) }
            }
        }

        // maxBy throws NoSuchElementException on an empty list, so the measuring box is skipped
        // when there are no owners.
        if (details.ownerStats.isNotEmpty()) {
            // Invisible box that only measures the texts
            Box(modifier = Modifier.fillMaxWidth().alpha(0f)) {
                // Prices are formatted with exactly two fraction digits in the default locale. For
                // example, 1234.5 gives "1,234.50" (8 chars), which beats 99.99 giving "99.99" (5
                // chars), when the grid picks the widest entry. Ties keep the first owner in the
                // list.
                val priceFormat = NumberFormat.getInstance().apply {
                    minimumFractionDigits = 2
                    maximumFractionDigits = 2
                }
                priceFormat.currency = Currency.getInstance("USD")

                // find the OwnerStat whose price has the longest string
                val maxPriceStat = details.ownerStats
                    .maxBy { stat ->
                        priceFormat.format(stat.minPrice)
                            .length
                    }
                // The widest price is prefixed with a dollar sign before it is measured.
                val maxPriceText = "\$" + priceFormat.format(maxPriceStat.minPrice)

                // measure that price-string
                Text(
                    text = maxPriceText,
                    modifier = Modifier
                        .wrapContentWidth()
                        .onGloballyPositioned { coords ->
                            setPriceWidth(
                                coords.size.width
                            )
                        }
                )

                // find the OwnerStat whose quantity string is longest
                val maxQtyStat = details.ownerStats
                    .maxBy { stat ->
                        stat.quantityForSale.toString()
                            .length
                    }

                // The widest quantity is chosen by digit count, then wrapped in parentheses. For
                // example, 12 becomes "(12)" and is measured as four characters of text.
                val maxQtyText = "(${maxQtyStat.quantityForSale})"

                // measure that quantity-string
                Text(
                    text = maxQtyText,
                    modifier = Modifier
                        .wrapContentWidth()
                        .onGloballyPositioned { coords ->
                            setQtyWidth(
                                coords.size.width
                            )
                        }
                )
            }
        }
    }
}
