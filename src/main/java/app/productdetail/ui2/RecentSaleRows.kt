package app.productdetail.ui2

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import java.time.ZonedDateTime

/** The product detail's recent-sales table rows, run on the composer of the compiled code that calls them. */
object ProductDetailComposables {
    /**
     * One row of the recent-sales table: the tree's SaleDateLabel, with its defaults mask: bit 3, no date; bit 5, the
     * label's own text colour; bit 6, its own title weight.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun recentSaleRow(
        price: String,
        transaction: String,
        grade: String,
        date: ZonedDateTime?,
        background: Long,
        textColor: Long,
        weight: FontWeight?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            SaleDateLabel(
                price, transaction, grade, if (defaults and 8 != 0) null else date, Color(background.toULong()),
                if (defaults and 0x20 != 0) MaterialTheme.colors.onSecondary else Color(textColor.toULong()),
                if (defaults and 0x40 != 0) FontWeight.Bold else weight!!,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
