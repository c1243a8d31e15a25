package grid

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density

/**
 * The owner stats' three columns: the owner's name takes what the price and quantity columns
 * leave; those are as wide as their widest text (measured, in px) plus [extraWidth] px.
 */
class MeasuredGridCells(
    private val priceWidth: Int,
    private val quantityWidth: Int,
    private val extraWidth: Int,
) : GridCells {
    override fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int> {
        val price = priceWidth + extraWidth
        val quantity = quantityWidth + extraWidth
        return listOf((availableSize - price - quantity - 2 * spacing).coerceAtLeast(0), price, quantity)
    }
}
