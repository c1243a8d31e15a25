package app.productdetail.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import recentsales.SaleRow
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** The product detail's recent-sales table rows, run on the composer of the compiled code that calls them. */
object ProductDetailComposables {
    /**
     * One row of the recent-sales table (recentsales' SaleRow) with its defaults mask: bit 3, no
     * date; bit 5, the text keeps the theme's colour; bit 6, the text's own weight. A given text
     * colour is not read: SaleRow's text keeps the theme's colour.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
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
        val dateText = if (defaults and 8 != 0) null else date?.format(DateTimeFormatter.ofPattern("M/d/yyyy"))
        val content: @Composable () -> Unit = {
            SaleRow(price, transaction, grade, dateText, Color(background.toULong()), if (defaults and 0x40 != 0) null else weight)
        }
        (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
